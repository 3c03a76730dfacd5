/*
 * Singleton mutable property reference whose get and set read and replace the availableLevels
 * RealmList on a RewardsStatusEntity receiver.
 */
package com.jaldara.emea.rewards_kmm.data.vo

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AvailableLevelsListProperty : MutablePropertyReference1Impl(
    RewardsStatusEntity::class.java,
    "asInterface",
    "bccc00630063c()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as RewardsStatusEntity).availableLevels
    /**
     * The element type is erased, so the cast checks only for a RealmList and does not check the
     * String elements.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RewardsStatusEntity).availableLevels = value as RealmList<String>
    }
}
