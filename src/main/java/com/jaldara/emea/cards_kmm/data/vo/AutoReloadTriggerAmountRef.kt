/*
 * Wraps CardEntity.autoReloadTriggerAmount as a mutable property reference for reading and writing
 * it by reference.
 */
package com.jaldara.emea.cards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AutoReloadTriggerAmountRef : MutablePropertyReference1Impl(CardEntity::class.java, "b006300630063c0063c", "bccc00630063c()D", 0) {
    override fun get(receiver: Any?): Any? = (receiver as CardEntity).autoReloadTriggerAmount
    /**
     * Any Number is accepted and widened, so an Int 5 is stored as 5.0.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as CardEntity).autoReloadTriggerAmount = (value as Number).toDouble() }
}
