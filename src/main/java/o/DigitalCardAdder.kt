/*
 * Creates a new digital card in the card store, saves it, logs an analytics event and sets the
 * loading state before returning the card.
 */
package o

import cards.CardStore
import com.jaldara.emea.base_kmm.data.vo.Card

class DigitalCardAdder(
    private val cardRepository: CardStore,
    private val loading: LoadingState,
    private val analytics: AnalyticsLogger,
) : Fetchable<Unit, Card> {

    override fun refresh() = Fetchable.attach(this)

    override suspend fun fetch(params: Unit) = addCard(params)

    suspend fun addCard(unit: Unit): Card {
        val card = cardRepository.createCard()
        // Creation and saving come first, so if either throws, no event is logged and the loading
        // state is left as it was.
        cardRepository.saveCard(card)
        analytics.log("card_digital_added")
        loading.fetch(true)
        return card
    }
}
