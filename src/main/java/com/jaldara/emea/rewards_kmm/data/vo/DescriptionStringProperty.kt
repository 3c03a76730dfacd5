/*
 * Singleton property reference that reads and assigns description on a RewardsStatusEntity; get
 * and set do not use the name or signature strings.
 */
package com.jaldara.emea.rewards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object DescriptionStringProperty : MutablePropertyReference1Impl(
    RewardsStatusEntity::class.java,
    "PackageStats",
    "describeContents()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RewardsStatusEntity).description
    }

    /**
     * A value that is not a String fails the cast before anything is assigned.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RewardsStatusEntity).description = value as String
    }
}
