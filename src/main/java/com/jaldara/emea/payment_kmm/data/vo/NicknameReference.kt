/*
 * Exposes PaymentMethodEntity.nickname as a mutable property reference with untyped get and set.
 */
package com.jaldara.emea.payment_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object NicknameReference : MutablePropertyReference1Impl(PaymentMethodEntity::class.java, "PackageStats", "PackageStats$1()Ljava/lang/String;", 0) {
    public override fun get(receiver: Any?): Any = (receiver as PaymentMethodEntity).nickname
    /**
     * Both the receiver and the value are cast with as, so a wrong receiver type or a non-String
     * value throws.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as PaymentMethodEntity).nickname = value as String
    }
}
