package o

import com.jaldara.emea.base_kmm.data.vo.Card

class PhysicalCardAdder(
    private val cardRepository: CardRepository,
    private val loading: LoadingState,
    private val analytics: AnalyticsLogger,
) : Fetchable {

    override fun start() = Fetchable.register(this)

    /**
     * params must be a CardRequest, or the cast fails.
     */
    override suspend fun fetch(params: Any?) = addPhysicalCard(params as CardRequest)

    suspend fun addPhysicalCard(cardRequest: CardRequest): Card {
        val card = cardRepository.createCard(cardRequest.getCardId(), cardRequest.getCardType())
        // The card is saved before loading is set and the event is logged.
        cardRepository.savePhysicalCard(card)
        loading.setLoading(true)
        analytics.logEvent("card_physical_added")
        return card
    }
}
