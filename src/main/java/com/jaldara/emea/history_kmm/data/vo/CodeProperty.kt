/*
 * Lets CouponEntity.code be read and written through a Kotlin mutable property reference, on a
 * receiver typed as Any?.
 */
package com.jaldara.emea.history_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to CouponEntity.code.
private object CodeProperty : MutablePropertyReference1Impl(
    CouponEntity::class.java, "code", "getCode()Ljava/lang/String;", 0
) {

    override fun get(receiver: Any?): Any? =
        (receiver as CouponEntity).code

    /**
     * Throws if the receiver is not a CouponEntity or the value is not a non-null String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CouponEntity).code = value as String
    }
}
