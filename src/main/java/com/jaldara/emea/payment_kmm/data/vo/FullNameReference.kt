/*
 * Exposes PaymentMethodEntity.fullName as a mutable property reference with untyped get and set.
 */
package com.jaldara.emea.payment_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FullNameReference : MutablePropertyReference1Impl(PaymentMethodEntity::class.java, "fullName", "getFullName()Ljava/lang/String;", 0) {
    public override fun get(receiver: Any?): Any = (receiver as PaymentMethodEntity).fullName
    /**
     * The value is cast to String, so any other type throws at the cast.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as PaymentMethodEntity).fullName = value as String
    }
}
