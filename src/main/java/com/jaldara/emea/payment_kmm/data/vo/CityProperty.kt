/*
 * Exposes PaymentMethodEntity.city through a mutable property reference object that is created
 * once and shared.
 */
package com.jaldara.emea.payment_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CityProperty : MutablePropertyReference1Impl(
    PaymentMethodEntity::class.java,
    "city",
    "getCity()Ljava/lang/String;",
    0
) {
    /**
     * A null receiver fails the cast before the field is read.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentMethodEntity).city
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PaymentMethodEntity).city = value as String
    }
}
