package o

import com.jaldara.emea.rewards_kmm.data.vo.RewardsStatusEntity

/**
 * The stored rewards status as the activity counter reads it (o/ActivityData.kt): the points
 * collected and the coupons held.
 */
typealias RewardsStatusSummary = ActivityData

fun RewardsStatusEntity.toSummary(): RewardsStatusSummary {
    // Read now, so the summary does not go back to the Realm object later.
    val points = pointsTotal
    val held = coupons.toList()
    return object : ActivityData {
        override fun getPointsTotal(): Float = points

        override fun getItems(): List<*> = held
    }
}
