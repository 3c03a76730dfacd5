/*
 * Singleton property reference whose get and set read and assign the currentLevel field of a
 * RewardsStatusEntity receiver.
 */
package com.jaldara.emea.rewards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object NameStringProperty : MutablePropertyReference1Impl(
    RewardsStatusEntity::class.java,
    "b006300630063c0063c",
    "bc00630063c0063c()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RewardsStatusEntity).currentLevel
    }

    /**
     * The value must already be a String, because nothing is converted.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RewardsStatusEntity).currentLevel = value as String
    }
}
