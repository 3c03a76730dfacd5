/*
 * Packs the cards, an index and the current level into a CardSummary, using "Welcome" when no
 * level is set.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.Card

class SummaryBuilder {
    suspend fun buildSummary(cards: List<Card>, i: Int, activities: ProbableActivities): CardSummary {
        val currentLevel = activities.currentLevel ?: "Welcome"
        return CardSummary(
            cards = cards,
            i = i,
            currentLevel = currentLevel
        )
    }
}
