/*
 * Singleton property reference whose get and set act on pointsNeededForCurrentTierThreshold of a
 * RewardsStatusEntity, whatever the name and signature strings passed to the constructor.
 */
package com.jaldara.emea.rewards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ScoreFloatProperty :
    MutablePropertyReference1Impl(
        RewardsStatusEntity::class.java,
        "IPackageStatsObserver\$Stub\$dppppp",
        "bcc006300630063c()F",
        0
    ) {
    override fun get(receiver: Any?): Any {
        return (receiver as RewardsStatusEntity).pointsNeededForCurrentTierThreshold
    }

    /**
     * Double 99.99 is narrowed to the nearest Float before it is stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RewardsStatusEntity).pointsNeededForCurrentTierThreshold =
            (value as Number).toFloat()
    }
}
