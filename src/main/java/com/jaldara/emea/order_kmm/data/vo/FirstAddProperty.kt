/*
 * Reads and writes a ProductCustomisationEntity's integer firstAdd field through untyped get and
 * set.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to ProductCustomisationEntity.firstAdd.
internal object FirstAddProperty : MutablePropertyReference1Impl(
    ProductCustomisationEntity::class.java,
    "firstAdd",
    "getFirstAdd()I",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ProductCustomisationEntity).firstAdd
    }

    /**
     * Narrowing with toInt keeps only the low 32 bits of a Long, so 4294967297L is stored as 1.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductCustomisationEntity).firstAdd = (value as Number).toInt()
    }
}
