/*
 * Exposes PaymentMethodEntity.paymentMethodId as a mutable property reference with untyped get and
 * set.
 */
package com.jaldara.emea.payment_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PaymentMethodIdReference : MutablePropertyReference1Impl(PaymentMethodEntity::class.java, "bc00630063c0063c", "b00630063c0063c0063()Ljava/lang/String;", 0) {
    /**
     * The id is returned as Any, and a receiver that is not a PaymentMethodEntity throws
     * ClassCastException.
     */
    public override fun get(receiver: Any?): Any = (receiver as PaymentMethodEntity).paymentMethodId
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as PaymentMethodEntity).paymentMethodId = value as String
    }
}
