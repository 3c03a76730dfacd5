/*
 * Lets reflective code read and write MenuEntity.id as a Long through one mutable property
 * reference.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Reflective reference to a Long property of MenuEntity
object MenuIdProperty : MutablePropertyReference1Impl(MenuEntity::class.java, "onTransact", "bcc00630063c0063()J", 0) {
    override fun get(receiver: Any?): Any? = (receiver as MenuEntity).id

    /**
     * The value must be a non-null Long: a boxed Int or null throws at the cast instead of being
     * converted.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MenuEntity).id = value as Long
    }
}
