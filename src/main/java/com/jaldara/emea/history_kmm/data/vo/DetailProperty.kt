/*
 * Exposes CouponEntity.detail as a mutable property reference, reading and writing it on an
 * untyped receiver.
 */
package com.jaldara.emea.history_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to CouponEntity.detail.
private object DetailProperty : MutablePropertyReference1Impl(
    CouponEntity::class.java, "IPackageStatsObserver\$Stub",
    "IPackageStatsObserver\$Stub\$dppppp()Ljava/lang/String;", 0
) {

    override fun get(receiver: Any?): Any? =
        (receiver as CouponEntity).detail

    /**
     * Only a CouponEntity receiver and a non-null String value pass the casts. Anything else
     * throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CouponEntity).detail = value as String
    }
}
