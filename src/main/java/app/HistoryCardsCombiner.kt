/*
 * Joins history items with cards: whenever either flow emits, each history item's card is updated
 * in place and the same list is emitted again.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class HistoryCardsCombiner(
    private val type: HistoryRepository,
    private val cardFlow: CardsSource,
) : Transformer<Unit, Flow<List<HistoryItem>>> {
    override fun apply(input: Unit): Flow<List<HistoryItem>> {
        return combineFlows(input)
    }

    fun combineFlows(input: Unit): Flow<List<HistoryItem>> {
        // combine emits nothing until both flows have emitted at least once.
        return type.observeHistory().combine(cardFlow.getCards(Unit)) { items, cards ->
            // Copy the nickname of the matching card onto each history card, or clear it when none matches
            items.forEach { item ->
                val minimal = item.getCard() ?: return@forEach
                // If several cards share a number, the first one in the list wins.
                val newNickname = cards.firstOrNull { card ->
                    card.getCardNumber() == (item.getCard()?.getCardNumber() ?: "")
                }
                minimal.setNickname(newNickname?.getNickname() ?: "")
            }
            items
        }
    }

}
