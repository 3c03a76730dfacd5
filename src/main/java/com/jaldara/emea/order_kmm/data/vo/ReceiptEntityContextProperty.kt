/*
 * Gives reflective get and set access to the context integer of a ReceiptEntity receiver.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ReceiptEntityContextProperty : MutablePropertyReference1Impl(ReceiptEntity::class.java, "b006300630063c0063c", "asBinder()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ReceiptEntity).context
    }

    /**
     * Accepts any Number and converts it with toInt; any other value, or a receiver of another
     * type, throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ReceiptEntity).context = (value as Number).toInt()
    }
}
