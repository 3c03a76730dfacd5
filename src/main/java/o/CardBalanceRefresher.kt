package o

import com.jaldara.emea.base_kmm.data.vo.CardBalanceDTO

class CardBalanceRefresher(
    private val service: CardService
) : Fetchable<String, CardBalanceDTO> {

    /**
     * Returns the fetched balance even when storing it fails.
     */
    override suspend fun fetch(key: String): CardBalanceDTO =
        service.getBalance(key).apply {
            //update the balance and quietly ignore any failure
            runCatching { service.saveBalance(key, this) }
        }
}
