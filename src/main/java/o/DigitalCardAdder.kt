package o

import com.jaldara.emea.base_kmm.data.vo.Card

class DigitalCardAdder(
    private val cardRepository: CardRepository,
    private val loading: LoadingState,
    private val analytics: AnalyticsLogger,
) : Fetchable {

    override fun start() = Fetchable.register(this)

    /**
     * params must be Unit; any other value, null included, fails the cast before the repository is
     * called.
     */
    override suspend fun fetch(params: Any?) = addCard(params as Unit)

    suspend fun addCard(unit: Unit): Card {
        val card = cardRepository.fetchCard()
        cardRepository.saveCard(card)
        analytics.logEvent("card_digital_added")
        loading.setLoading(true)
        return card
    }
}
