/*
 * Shared reference to PaymentMethodEntity.billingAddressId, letting callers read and assign it
 * through the generic get and set of a property reference.
 */
package com.jaldara.emea.payment_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object BillingAddressIdProperty : MutablePropertyReference1Impl(
    PaymentMethodEntity::class.java,
    "billingAddressId",
    "getBillingAddressId()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentMethodEntity).billingAddressId
    }

    /**
     * Receiver and value go through unchecked casts, so type mismatches fail only at runtime.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PaymentMethodEntity).billingAddressId = value as String
    }
}
