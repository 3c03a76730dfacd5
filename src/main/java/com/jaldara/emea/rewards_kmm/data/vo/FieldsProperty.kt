/*
 * Singleton mutable property reference reading and writing a CouponEntity's fields value.
 */
package com.jaldara.emea.rewards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FieldsProperty: MutablePropertyReference1Impl(CouponEntity::class.java, "b006300630063c0063c", "IPackageStatsObserver\$Stub\$dppppp()Ljava/lang/String;", 0) {
    /**
     * A receiver that is not a CouponEntity throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as CouponEntity).fields
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CouponEntity).fields = value as String
    }
}
