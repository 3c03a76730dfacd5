/*
 * Singleton property reference giving untyped get and set access to the coupons list of a
 * RewardsStatusEntity.
 */
package com.jaldara.emea.rewards_kmm.data.vo

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CouponsProperty : MutablePropertyReference1Impl(
    RewardsStatusEntity::class.java,
    "onGetStatsCompleted",
    "onTransact()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RewardsStatusEntity).coupons
    }

    /**
     * Only the RealmList type is checked at runtime, because the CouponEntity element type is
     * erased.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RewardsStatusEntity).coupons = value as RealmList<CouponEntity>
    }
}
