/*
 * Reads and writes CardEntity.isDigital through a mutable property reference.
 */
package com.jaldara.emea.cards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object IsDigitalRef : MutablePropertyReference1Impl(CardEntity::class.java, "isDigital", "isDigital()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as CardEntity).isDigital
    /**
     * Only a non-null Boolean passes the cast.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as CardEntity).isDigital = value as Boolean }
}
