/*
 * Gives get and set access to CardEntity.balance through a mutable property reference.
 */
package com.jaldara.emea.cards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object BalanceRef : MutablePropertyReference1Impl(CardEntity::class.java, "balance", "getBalance()D", 0) {
    override fun get(receiver: Any?): Any? = (receiver as CardEntity).balance
    /**
     * Any Number is widened, so a Long 12 becomes 12.0.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as CardEntity).balance = (value as Number).toDouble() }
}
