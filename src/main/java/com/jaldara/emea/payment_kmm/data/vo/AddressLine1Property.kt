/*
 * Mutable property reference whose get and set act on PaymentMethodEntity.addressLine1, whatever
 * name and signature strings it reports.
 */
package com.jaldara.emea.payment_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AddressLine1Property : MutablePropertyReference1Impl(
    PaymentMethodEntity::class.java,
    "bcc0063cc0063",
    "writeToParcel()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentMethodEntity).addressLine1
    }

    /**
     * A null value fails the String cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PaymentMethodEntity).addressLine1 = value as String
    }
}
