/*
 * Exposes a Double value of ReceiptPricingEntity as a mutable property reference, read through
 * onTransact() and written through setCallCounter().
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ReceiptPricingEntityCallCounterStubProperty : MutablePropertyReference1Impl(ReceiptPricingEntity::class.java, "IPackageStatsObserver", "onTransact()D", 0) {
    override fun get(receiver: Any): Any? {
        return (receiver as ReceiptPricingEntity).`onTransact`()
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ReceiptPricingEntity).`setCallCounter`((value as Number).toDouble())
    }
}
