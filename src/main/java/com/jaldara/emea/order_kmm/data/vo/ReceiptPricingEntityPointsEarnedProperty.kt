/*
 * Gives reflective get and set access to ReceiptPricingEntity.pointsEarned through one shared
 * property reference object.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ReceiptPricingEntityPointsEarnedProperty : MutablePropertyReference1Impl(ReceiptPricingEntity::class.java, "pointsEarned", "getPointsEarned()D", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ReceiptPricingEntity).`pointsEarned`
    }

    /**
     * Integer and floating inputs both work, because any Number is converted to Double before it
     * is stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ReceiptPricingEntity).`pointsEarned` = (value as Number).toDouble()
    }
}
