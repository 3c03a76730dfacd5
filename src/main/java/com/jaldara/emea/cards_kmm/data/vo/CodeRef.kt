/*
 * Provides a mutable property reference whose get and set read and write CardEntity.actions as a
 * String.
 */
package com.jaldara.emea.cards_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CodeRef : MutablePropertyReference1Impl(CardEntity::class.java, "onGetStatsCompleted", "bc00630063c0063c()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as CardEntity).actions
    /**
     * A value that is not a String fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as CardEntity).actions = value as String }
}
