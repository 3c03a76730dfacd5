/*
 * Holds a rewards summary as read-only values, with orZero to fill its non-null Float fields from
 * nullable numbers.
 */
package notifications

/** The rewards status summary that RewardStatusDTO.toSummary builds. */
data class RewardStatus(
    val currentTierName: String,
    val reevaluationDate: String?,
    val cardHolderSinceDate: String?,
    val pastYearStars: Float,
    val pointsForNextTier: Float,
    val pointsForNextReward: Float,
    val pointsRequiredForRequalification: Float,
    val pointsEarnedTowardNextFreeReward: Float,
    val tiersThresholdPoints: Float,
    val oneFreeReward: Float,
    val qualificationPeriodThreshold: Float,
    val loseBenefitsThreshold: Float,
    val tierNames: List<String>,
    val couponIds: List<String?>,
    val offerIds: List<String>
)

/**
 * A null receiver gives 0f and any other value passes through unchanged, so 12.5f stays 12.5f.
 */
fun Float?.orZero(): Float = this ?: 0f
