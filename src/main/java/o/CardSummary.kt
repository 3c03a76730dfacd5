package o

import com.jaldara.emea.base_kmm.data.vo.Card

/** What SummaryBuilder builds: the cards, their index and the current reward level. */
data class CardSummary(val cards: List<Card>, val i: Int, val currentLevel: String)
