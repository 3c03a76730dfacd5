/*
 * Wraps MenuEntity's newArray reader and setCategoryId writer as one mutable String property
 * reference for reflective access.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Reflective reference to a String property of MenuEntity
object MenuNewArrayProperty : MutablePropertyReference1Impl(MenuEntity::class.java, "bcc006300630063c", "newArray()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as MenuEntity).newArray()

    /**
     * A receiver that is not a MenuEntity, or a null or non-String value, throws at its cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        ((receiver as MenuEntity)).setCategoryId(value as String)
    }
}
