/*
 * Singleton mutable property reference reading and writing a CouponEntity's lastRedemptionDate.
 */
package com.jaldara.emea.rewards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

object LastRedemptionDateProperty: MutablePropertyReference1Impl(CouponEntity::class.java, "lastRedemptionDate", "getLastRedemptionDate()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as CouponEntity).lastRedemptionDate
    /**
     * Null or non-String values fail the cast and leave the field unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CouponEntity).lastRedemptionDate = value as String
    }
}
