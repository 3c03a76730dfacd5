/*
 * Gives reflective get and set access to ReceiptPricingEntity.totalAmount as a Double through one
 * shared property reference object.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ReceiptPricingEntityTotalAmountProperty : MutablePropertyReference1Impl(ReceiptPricingEntity::class.java, "bccc00630063c", "PackageStats()D", 0) {
    /**
     * A receiver that is not a ReceiptPricingEntity fails the cast with a ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as ReceiptPricingEntity).totalAmount
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ReceiptPricingEntity).totalAmount = (value as Number).toDouble()
    }
}
