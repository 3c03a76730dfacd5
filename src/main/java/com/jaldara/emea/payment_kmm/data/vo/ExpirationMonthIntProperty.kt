/*
 * Exposes PaymentMethodEntity.expirationMonth as a mutable property reference that reads and
 * writes it through untyped receivers.
 */
package com.jaldara.emea.payment_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ExpirationMonthIntProperty : MutablePropertyReference1Impl(PaymentMethodEntity::class.java, "onTransact", "PackageStats()I", 0) {
    public override fun get(receiver: Any?): Any = (receiver as PaymentMethodEntity).expirationMonth
    /**
     * Any Number is accepted and narrowed with toInt, so 12L stores 12, and a non-Number value
     * throws at the cast.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as PaymentMethodEntity).expirationMonth = (value as Number).toInt()
    }
}
