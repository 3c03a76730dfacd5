/*
 * Mutable property reference for PaymentMethodEntity.paymentMethodId; get returns the field and
 * set overwrites it on the receiver entity.
 */
package com.jaldara.emea.payment_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PaymentMethodIdProperty : MutablePropertyReference1Impl(
    PaymentMethodEntity::class.java,
    "bc00630063c0063c",
    "b00630063c0063c0063()Ljava/lang/String;",
    0
) {
    /**
     * Fails the cast for any receiver that is not a PaymentMethodEntity.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentMethodEntity).paymentMethodId
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PaymentMethodEntity).paymentMethodId = value as String
    }
}
