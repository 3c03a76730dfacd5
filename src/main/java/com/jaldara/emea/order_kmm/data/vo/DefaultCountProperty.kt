/*
 * Reads and writes a ProductCustomisationEntity's integer defaultCount through untyped get and
 * set.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to ProductCustomisationEntity.defaultCount.
internal object DefaultCountProperty : MutablePropertyReference1Impl(
    ProductCustomisationEntity::class.java,
    "IPackageStatsObserver\$Stub",
    "onTransact()I",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ProductCustomisationEntity).defaultCount
    }

    /**
     * Any Number is accepted and narrowed with toInt, so 3L stores 3 and 2.9 stores 2, while null
     * throws on the non-null cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductCustomisationEntity).defaultCount = (value as Number).toInt()
    }
}
