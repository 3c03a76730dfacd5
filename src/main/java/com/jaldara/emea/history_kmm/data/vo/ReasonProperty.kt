/*
 * Gives get and set access to CouponEntity.reason through a mutable property reference.
 */
package com.jaldara.emea.history_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to CouponEntity.reason.
private object ReasonProperty : MutablePropertyReference1Impl(
    CouponEntity::class.java, "onGetStatsCompleted", "bc00630063c0063c()Ljava/lang/String;", 0
) {

    override fun get(receiver: Any?): Any? =
        (receiver as CouponEntity).reason

    /**
     * The casts fail if the receiver is not a CouponEntity or the value is null or not a String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CouponEntity).reason = value as String
    }
}
