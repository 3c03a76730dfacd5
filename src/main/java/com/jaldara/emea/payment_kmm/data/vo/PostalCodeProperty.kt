/*
 * Mutable property reference bound to PaymentMethodEntity.postalCode; the superclass strings do
 * not change which field get and set touch.
 */
package com.jaldara.emea.payment_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PostalCodeProperty : MutablePropertyReference1Impl(
    PaymentMethodEntity::class.java,
    "asInterface",
    "asBinder()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentMethodEntity).postalCode
    }

    /**
     * A null value throws at the String cast, so this never stores null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PaymentMethodEntity).postalCode = value as String
    }
}
