/*
 * Wraps CardBalanceEntity.balance in a mutable property reference whose get and set cast the
 * untyped receiver and value directly.
 */
package com.jaldara.emea.cards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object BalanceAmountProperty : MutablePropertyReference1Impl(
    CardBalanceEntity::class.java,
    "asInterface",
    "asBinder()D",
    0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as CardBalanceEntity).balance
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as CardBalanceEntity).balance = (value as Number).toDouble()
    }
}
