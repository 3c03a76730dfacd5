/*
 * Singleton mutable property reference reading and writing a CouponEntity's status.
 */
package com.jaldara.emea.rewards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

object StatusProperty: MutablePropertyReference1Impl(CouponEntity::class.java, "onTransact", "b00630063c0063c0063()Ljava/lang/String;", 0) {
    /**
     * Reads status directly, independent of the name and signature strings passed to the
     * superclass.
     */
    override fun get(receiver: Any?): Any? = (receiver as CouponEntity).status
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CouponEntity).status = value as String
    }
}
