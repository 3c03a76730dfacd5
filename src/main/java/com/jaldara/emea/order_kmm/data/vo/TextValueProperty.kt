/*
 * Reads and writes a ProductCustomisationEntity's textValue string through untyped get and set.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to ProductCustomisationEntity.textValue.
internal object TextValueProperty : MutablePropertyReference1Impl(
    ProductCustomisationEntity::class.java,
    "onTransact",
    "PackageStats()Ljava/lang/String;",
    0
) {
    /**
     * A receiver of any other type fails the cast with ClassCastException rather than returning
     * null.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as ProductCustomisationEntity).textValue
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductCustomisationEntity).textValue = value as String?
    }
}
