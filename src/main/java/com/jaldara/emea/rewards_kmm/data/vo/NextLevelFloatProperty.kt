/*
 * Singleton property reference that reads and writes pointsEarnedTowardNextFreeReward on a
 * RewardsStatusEntity, with get returning the Float boxed.
 */
package com.jaldara.emea.rewards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object NextLevelFloatProperty : MutablePropertyReference1Impl(
    RewardsStatusEntity::class.java,
    "bccc00630063c",
    "b00630063c0063c0063()F",
    0
) {
    override fun get(receiver: Any?): Any {
        return (receiver as RewardsStatusEntity).pointsEarnedTowardNextFreeReward
    }

    /**
     * Any Number is accepted and narrowed by toFloat, so Int 40 is stored as 40.0f.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RewardsStatusEntity).pointsEarnedTowardNextFreeReward =
            (value as Number).toFloat()
    }
}
