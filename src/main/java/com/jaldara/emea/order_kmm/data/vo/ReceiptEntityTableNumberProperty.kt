/*
 * Gives reflective get and set access to the tableNumber integer of a ReceiptEntity receiver.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ReceiptEntityTableNumberProperty : MutablePropertyReference1Impl(ReceiptEntity::class.java, "tableNumber", "getTableNumber()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ReceiptEntity).tableNumber
    }

    /**
     * Any Number is narrowed with toInt, so a Double such as 4.9 is stored as 4.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ReceiptEntity).tableNumber = (value as Number).toInt()
    }
}
