/*
 * Reads and writes CardEntity.balanceDate as a Long through a mutable property reference.
 */
package com.jaldara.emea.cards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TimestampRef : MutablePropertyReference1Impl(CardEntity::class.java, "IPackageStatsObserver\$Stub\$dppppp", "b00630063c0063c0063()J", 0) {
    override fun get(receiver: Any?): Any? = (receiver as CardEntity).balanceDate
    /**
     * Any Number is converted toward zero, so a Double 1.9 is stored as 1.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as CardEntity).balanceDate = (value as Number).toLong() }
}
