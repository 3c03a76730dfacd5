package o

import com.jaldara.emea.base_kmm.data.vo.CardBalanceDTO
import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO

class CardBalanceFetcher(
    private val service: CardService,
    private val balanceFetcher: CardBalanceRefresher
) : Fetchable<ChallengeConfirmationDTO, CardBalanceDTO> {

    override suspend fun fetch(key: ChallengeConfirmationDTO): CardBalanceDTO {
        val balance: CardBalanceDTO = service.confirmReload(key)
        //if the balance belongs to a card, fetch and store that card's new balance
        val cardId = balance.cardId ?: return balance
        // The refreshed balance is discarded, and if this fetch throws, the first balance is never
        // returned.
        balanceFetcher.fetch(cardId)

        return balance
    }
}
