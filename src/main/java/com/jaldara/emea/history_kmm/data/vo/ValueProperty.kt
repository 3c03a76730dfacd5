/*
 * Lets CouponEntity.value be read and written through a Kotlin mutable property reference, on a
 * receiver typed as Any?.
 */
package com.jaldara.emea.history_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to CouponEntity.value.
private object ValueProperty : MutablePropertyReference1Impl(
    CouponEntity::class.java, "onTransact", "b00630063c0063c0063()Ljava/lang/String;", 0
) {

    override fun get(receiver: Any?): Any? =
        (receiver as CouponEntity).value

    /**
     * Here the parameter named value shadows nothing on the receiver. The String cast throws if
     * the value is null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CouponEntity).value = value as String
    }
}
