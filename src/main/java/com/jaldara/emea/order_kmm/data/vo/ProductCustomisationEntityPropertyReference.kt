package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable reference to the Int property of ProductCustomisationEntity exposed through the given JVM getter.
internal object ProductCustomisationEntityPropertyReference : MutablePropertyReference1Impl(
    ProductCustomisationEntity::class.java,
    "b006300630063c0063c",
    "IPackageStatsObserver\$Stub\$dppppp()I",
    0
) {
    /**
     * A receiver of another type throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as ProductCustomisationEntity).minCount
    }

    /**
     * Any Number is narrowed with toInt, so 3.9 stores 3; null or non-numeric values throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductCustomisationEntity).minCount = (value as Number).toInt()
    }
}
