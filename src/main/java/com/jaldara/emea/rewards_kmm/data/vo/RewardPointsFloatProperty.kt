/*
 * Singleton property reference that reads and assigns rewardPoints on a RewardsStatusEntity
 * through untyped get and set.
 */
package com.jaldara.emea.rewards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object RewardPointsFloatProperty :
    MutablePropertyReference1Impl(
        RewardsStatusEntity::class.java,
        "b00630063c0063c0063",
        "writeToParcel()F",
        0
    ) {
    override fun get(receiver: Any?): Any {
        return (receiver as RewardsStatusEntity).rewardPoints
    }

    /**
     * Narrowing through Number lets Int, Long or Double callers share one setter, so Int 300
     * becomes 300.0f.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RewardsStatusEntity).rewardPoints = (value as Number).toFloat()
    }
}
