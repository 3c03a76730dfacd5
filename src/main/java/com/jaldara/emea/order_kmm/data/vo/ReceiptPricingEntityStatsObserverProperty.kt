/*
 * Exposes a String value of ReceiptPricingEntity as a mutable property reference, read through
 * asBinder() and written through setStatsObserver().
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ReceiptPricingEntityStatsObserverProperty : MutablePropertyReference1Impl(ReceiptPricingEntity::class.java, "IPackageStatsObserver\$Stub", "asBinder()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ReceiptPricingEntity).`asBinder`()
    }

    /**
     * A null or non-String value fails the cast, so setStatsObserver() is never reached with it.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ReceiptPricingEntity).`setStatsObserver`(value as String)
    }
}
