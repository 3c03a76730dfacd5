/*
 * Mutable property reference bound to PaymentMethodEntity.addressLine2; its reported name and
 * signature strings play no part in get or set.
 */
package com.jaldara.emea.payment_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AddressLine2Property : MutablePropertyReference1Impl(
    PaymentMethodEntity::class.java,
    "onGetStatsCompleted",
    "bccc00630063c()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentMethodEntity).addressLine2
    }

    /**
     * Throws on a null or non-String value instead of storing it.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PaymentMethodEntity).addressLine2 = value as String
    }
}
