package common

/**
 * What the rewards-and-offers page lists: the rewards the member owns ([statuses]), the free drinks
 * the program gives ([offers]), the member's level and points.
 */
data class RewardsAndOffersState(
    val statuses: List<RewardStatus>,
    val offers: List<FreeDrink>,
    val currentLevel: String?,
    val pointsTotal: Float,
)

/**
 * A reward the member owns: a coupon or a store offer. [key] is its expiry as an ISO-8601 instant,
 * when known; [code] its kind ("coupon" or "offer"); [fallbackText] the label used without a title.
 */
data class RewardStatus(
    val id: String,
    val title: String?,
    val fallbackText: String,
    val code: String,
    val key: String?,
)

/** A free drink the program gives for every [threshold] points collected. */
data class FreeDrink(val threshold: Float)
