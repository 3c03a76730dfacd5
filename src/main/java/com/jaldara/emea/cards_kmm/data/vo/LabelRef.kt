/*
 * Exposes CardEntity.label as a mutable property reference with String get and set.
 */
package com.jaldara.emea.cards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LabelRef : MutablePropertyReference1Impl(CardEntity::class.java, "b00630063c0063c0063", "PackageStats\$1()Ljava/lang/String;", 0) {
    /**
     * The receiver must be a CardEntity, or the cast fails.
     */
    override fun get(receiver: Any?): Any? = (receiver as CardEntity).label
    override fun set(receiver: Any?, value: Any?) { (receiver as CardEntity).label = value as String }
}
