/*
 * Holds a card list with the index of the chosen card; an out-of-range index gives a null selected
 * card.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.Card

data class CardsState(
    val cards: List<Card>,
    val selectedIndex: Int
) {
    val selectedCard: Card?
        get() = cards.getOrNull(selectedIndex)
}
