/*
 * Binds the balanceDate field of CardBalanceEntity to a mutable property reference; get returns
 * the field as Any and set writes it back.
 */
package com.jaldara.emea.cards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object BalanceDateProperty : MutablePropertyReference1Impl(
    CardBalanceEntity::class.java,
    "balanceDate",
    "getBalanceDate()Ljava/lang/String;",
    0
) {

    override fun get(receiver: Any?): Any? {
        // Any receiver other than a CardBalanceEntity fails this cast.
        return (receiver as CardBalanceEntity).balanceDate

    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as CardBalanceEntity).balanceDate = value as String
    }
}
