/*
 * Singleton property reference that reads and writes the Float status of a RewardsStatusEntity
 * receiver.
 */
package com.jaldara.emea.rewards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object StatusFloatProperty : MutablePropertyReference1Impl(
    RewardsStatusEntity::class.java,
    "bc00630063c0063c",
    "PackageStats()F",
    0
) {
    /**
     * The Float is boxed to fit the Any return type.
     */
    override fun get(receiver: Any?): Any {
        return (receiver as RewardsStatusEntity).status
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RewardsStatusEntity).status = (value as Number).toFloat()
    }
}
