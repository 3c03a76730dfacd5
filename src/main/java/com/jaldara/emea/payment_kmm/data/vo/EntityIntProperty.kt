/*
 * Exposes PaymentMethodEntity.expirationYear as a mutable property reference that reads and writes
 * it through untyped receivers.
 */
package com.jaldara.emea.payment_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object EntityIntProperty : MutablePropertyReference1Impl(PaymentMethodEntity::class.java, "bccc00630063c", "bcc006300630063c()I", 0) {
    public override fun get(receiver: Any?): Any = (receiver as PaymentMethodEntity).expirationYear
    /**
     * Any Number is accepted and narrowed with toInt, so 2030L or 2030.9 both store 2030.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as PaymentMethodEntity).expirationYear = (value as Number).toInt()
    }
}
