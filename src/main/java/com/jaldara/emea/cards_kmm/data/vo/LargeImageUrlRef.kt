/*
 * Lets callers read and write CardEntity.largeImageUrl by reference, and the setter casts the
 * value to String.
 */
package com.jaldara.emea.cards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LargeImageUrlRef : MutablePropertyReference1Impl(CardEntity::class.java, "bcc006300630063c", "bcc0063cc0063()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as CardEntity).largeImageUrl
    /**
     * A null value fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as CardEntity).largeImageUrl = value as String }
}
