/*
 * Gives reflective get and set access to ReceiptPricingEntity.subTotalAmount as a Double through
 * one shared property reference object.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ReceiptPricingEntitySubTotalAmountProperty : MutablePropertyReference1Impl(ReceiptPricingEntity::class.java, "asInterface", "bc00630063c0063c()D", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ReceiptPricingEntity).subTotalAmount
    }

    /**
     * Any Number is stored as a Double, so an Int 12 is stored as 12.0.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ReceiptPricingEntity).subTotalAmount = (value as Number).toDouble()
    }
}
