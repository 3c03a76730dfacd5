/*
 * Singleton property reference giving get and set access to tierPointsFreeItemThreshold on a
 * RewardsStatusEntity receiver.
 */
package com.jaldara.emea.rewards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TierPointsFreeItemThresholdProperty : MutablePropertyReference1Impl(
    RewardsStatusEntity::class.java,
    "bcc006300630063c",
    "bc0063cc00630063()F",
    0
) {
    override fun get(receiver: Any?): Any {
        return (receiver as RewardsStatusEntity).tierPointsFreeItemThreshold
    }

    /**
     * Any Number is narrowed to Float, so Double 12.5 becomes 12.5f; other values throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RewardsStatusEntity).tierPointsFreeItemThreshold = (value as Number).toFloat()
    }
}
