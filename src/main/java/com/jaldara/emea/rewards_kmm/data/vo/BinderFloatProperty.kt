/*
 * Singleton property reference that reads and writes pointsNeededForReevaluation on a
 * RewardsStatusEntity receiver.
 */
package com.jaldara.emea.rewards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object BinderFloatProperty : MutablePropertyReference1Impl(
    RewardsStatusEntity::class.java,
    "asBinder",
    "bcc00630063c0063()F",
    0
) {
    override fun get(receiver: Any?): Any {
        return (receiver as RewardsStatusEntity).pointsNeededForReevaluation
    }

    /**
     * Any Number is accepted and narrowed to Float, so Int 3 is stored as 3.0f.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RewardsStatusEntity).pointsNeededForReevaluation = (value as Number).toFloat()
    }
}
