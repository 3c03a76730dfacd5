/*
 * Singleton property reference that gets and sets pointsNeededForNextLevel on a
 * RewardsStatusEntity, boxing the Float on read.
 */
package com.jaldara.emea.rewards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PointsNeededForNextLevelFloatProperty :
    MutablePropertyReference1Impl(
        RewardsStatusEntity::class.java,
        "pointsNeededForNextLevel",
        "getPointsNeededForNextLevel()F",
        0
    ) {
    override fun get(receiver: Any?): Any {
        return (receiver as RewardsStatusEntity).pointsNeededForNextLevel
    }

    /**
     * toFloat can round large integers: Long 16777217 is stored as 16777216.0f, the nearest Float.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RewardsStatusEntity).pointsNeededForNextLevel = (value as Number).toFloat()
    }
}
