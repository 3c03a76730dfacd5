/*
 * Wraps CardEntity.nickname in a mutable property reference for generic get and set access.
 */
package com.jaldara.emea.cards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object NicknameRef : MutablePropertyReference1Impl(CardEntity::class.java, "bcc0063cc0063", "bc0063cc00630063()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as CardEntity).nickname
    /**
     * A value that is not a String fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as CardEntity).nickname = value as String }
}
