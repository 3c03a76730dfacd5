/*
 * Reads and writes a ProductCustomisationEntity's stringValue text through untyped get and set.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to ProductCustomisationEntity.stringValue.
internal object StringValueProperty : MutablePropertyReference1Impl(
    ProductCustomisationEntity::class.java,
    "asBinder",
    "bcc00630063c0063()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ProductCustomisationEntity).stringValue
    }

    /**
     * Null is accepted, while a non-String value such as an Int throws ClassCastException before
     * the entity is changed.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductCustomisationEntity).stringValue = value as String?
    }
}
