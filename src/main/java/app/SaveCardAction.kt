/*
 * Saves a changed card, then reads the store's card list and saves that list back. perform simply
 * delegates to onCardChanged.
 */
package app

import cards.CardStore
import com.jaldara.emea.base_kmm.data.vo.Card

internal class SaveCardAction(private val preference: CardStore) : AsyncAction<Card> {

    override suspend fun perform(result: Card) = onCardChanged(result)

    suspend fun onCardChanged(card: Card) {
        preference.saveCard(card)

        preference.getCards().also { cards ->
            preference.saveCards(cards)
        }
    }
}
