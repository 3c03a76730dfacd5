/*
 * Singleton mutable property reference reading and writing a CouponEntity's code.
 */
package com.jaldara.emea.rewards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

object CodeProperty: MutablePropertyReference1Impl(CouponEntity::class.java, "code", "getCode()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as CouponEntity).code
    /**
     * A null or non-String value fails the cast before code is assigned.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CouponEntity).code = value as String
    }
}
