/*
 * Groups the cards with the reward count and level as one value.
 */
package app

import com.jaldara.emea.base_kmm.data.vo.Card

data class ScanAndPayState(
    val cards: List<Card>,
    val rewardsCount: Int,
    val rewardsLevel: String
)
