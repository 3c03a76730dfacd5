/*
 * Singleton property reference that gives read and write access to pointsAmount of a
 * RewardsStatusEntity as an untyped Any value.
 */
package com.jaldara.emea.rewards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PointsAmountFloatProperty :
    MutablePropertyReference1Impl(
        RewardsStatusEntity::class.java,
        "bcc0063cc0063",
        "PackageStats$1()F",
        0
    ) {
    override fun get(receiver: Any?): Any {
        return (receiver as RewardsStatusEntity).pointsAmount
    }

    /**
     * Double 12.5 becomes 12.5f, and a value that is not a Number throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RewardsStatusEntity).pointsAmount = (value as Number).toFloat()
    }
}
