/*
 * Mutable property reference whose get and set use PaymentMethodEntity.nickname, independent of
 * the name and signature strings given to the superclass.
 */
package com.jaldara.emea.payment_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object NicknameProperty : MutablePropertyReference1Impl(
    PaymentMethodEntity::class.java,
    "IPackageStatsObserver\$Stub\$dppppp",
    "bcc0063cc0063()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PaymentMethodEntity).nickname
    }

    /**
     * Only String values are accepted; anything else throws at the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PaymentMethodEntity).nickname = value as String
    }
}
