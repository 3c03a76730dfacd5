/*
 * Exposes CouponEntity.transact as a mutable property reference, so callers can read and assign it
 * on an untyped receiver.
 */
package com.jaldara.emea.history_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to CouponEntity.transact.
private object TransactProperty : MutablePropertyReference1Impl(
    CouponEntity::class.java, "IPackageStatsObserver", "onTransact()Ljava/lang/String;", 0
) {

    override fun get(receiver: Any?): Any? =
        (receiver as CouponEntity).transact

    /**
     * Only a CouponEntity receiver and a non-null String value pass the casts. Anything else
     * throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CouponEntity).transact = value as String
    }
}
