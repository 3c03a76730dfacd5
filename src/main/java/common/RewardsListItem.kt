package common

/** A row of the rewards-and-offers list. */
sealed class RewardsListItem

/**
 * One reward row: its number, title, validity text and level colour; [owned] rewards carry the
 * [status] they come from.
 */
data class RewardItem(
    val number: String,
    val title: String,
    val subtitle: String,
    val color: Int,
    val owned: Boolean,
    val status: RewardStatus? = null,
) : RewardsListItem()
