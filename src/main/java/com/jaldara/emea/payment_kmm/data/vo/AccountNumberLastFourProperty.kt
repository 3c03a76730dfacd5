/*
 * Wraps PaymentMethodEntity.accountNumberLastFour as one shared mutable property reference; get
 * and set read and write that field on the entity passed in.
 */
package com.jaldara.emea.payment_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AccountNumberLastFourProperty : MutablePropertyReference1Impl(
    PaymentMethodEntity::class.java,
    "accountNumberLastFour",
    "getAccountNumberLastFour()Ljava/lang/String;",
    0
) {
    /**
     * Any receiver that is not a PaymentMethodEntity, including null, fails the cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentMethodEntity).accountNumberLastFour
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PaymentMethodEntity).accountNumberLastFour = value as String
    }
}
