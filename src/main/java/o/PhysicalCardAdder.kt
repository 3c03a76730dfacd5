/*
 * Registers a physical card from its number and PIN and saves the returned card in the card store.
 * It then sets the loading state and logs an analytics event before returning the card.
 */
package o

import cards.CardStore
import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.base_kmm.data.vo.RegisterCardDTO

class PhysicalCardAdder(
    private val cardRepository: CardStore,
    private val loading: LoadingState,
    private val analytics: AnalyticsLogger,
) : Fetchable<RegisterCardDTO, Card> {

    override fun refresh() = Fetchable.attach(this)

    /**
     * params is the card's number and PIN (the card request).
     */
    override suspend fun fetch(params: RegisterCardDTO) = addPhysicalCard(params)

    suspend fun addPhysicalCard(cardRequest: RegisterCardDTO): Card {
        // If registration throws, the card is not saved, the loading state is not set and no event
        // is logged.
        val card = cardRepository.registerCard(cardRequest.cardNumber, cardRequest.pin)
        cardRepository.saveCard(card)
        // Here the loading flag is set before the event is logged, the reverse of the digital card
        // flow.
        loading.fetch(true)
        analytics.log("card_physical_added")
        return card
    }
}
