/*
 * Singleton mutable property reference that gets and replaces the offers RealmList of a
 * RewardsStatusEntity; a receiver of any other type fails with ClassCastException.
 */
package com.jaldara.emea.rewards_kmm.data.vo

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CouponOfferListProperty : MutablePropertyReference1Impl(
    RewardsStatusEntity::class.java,
    "IPackageStatsObserver",
    "asBinder()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as RewardsStatusEntity).offers
    /**
     * The cast checks only for a RealmList, so CouponOfferEntity elements are not checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RewardsStatusEntity).offers = value as RealmList<CouponOfferEntity>
    }
}
