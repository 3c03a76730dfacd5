/*
 * Singleton property reference that reads and replaces tierPointsReevaluationThreshold on a
 * RewardsStatusEntity, exposing the Float as Any.
 */
package com.jaldara.emea.rewards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TierPointsReevaluationThresholdFloatProperty :
    MutablePropertyReference1Impl(
        RewardsStatusEntity::class.java,
        "bcc00630063c0063",
        "bcccc00630063()F",
        0
    ) {
    /**
     * A receiver of any other type throws ClassCastException here instead of returning a value.
     */
    override fun get(receiver: Any?): Any {
        return (receiver as RewardsStatusEntity).tierPointsReevaluationThreshold
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RewardsStatusEntity).tierPointsReevaluationThreshold =
            (value as Number).toFloat()
    }
}
