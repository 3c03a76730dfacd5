/*
 * Singleton mutable property reference reading and writing a CouponEntity's name.
 */
package com.jaldara.emea.rewards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

object NameProperty: MutablePropertyReference1Impl(CouponEntity::class.java, "name", "getName()Ljava/lang/String;", 0) {
    /**
     * Any receiver other than a CouponEntity throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as CouponEntity).name
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CouponEntity).name = value as String
    }
}
