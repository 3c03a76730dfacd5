/*
 * Singleton property reference exposing the label string of a RewardsStatusEntity through untyped
 * get and set calls.
 */
package com.jaldara.emea.rewards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LabelProperty : MutablePropertyReference1Impl(
    RewardsStatusEntity::class.java,
    "IPackageStatsObserver\$Stub",
    "IPackageStatsObserver\$Stub\$dppppp()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RewardsStatusEntity).label
    }

    /**
     * A null value fails the cast to non-null String and throws, so label can't be cleared here.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RewardsStatusEntity).label = value as String
    }
}
