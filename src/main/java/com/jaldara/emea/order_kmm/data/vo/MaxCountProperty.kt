/*
 * Reads and writes a ProductCustomisationEntity's integer maxCount through untyped get and set.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to ProductCustomisationEntity.maxCount.
internal object MaxCountProperty : MutablePropertyReference1Impl(
    ProductCustomisationEntity::class.java,
    "onGetStatsCompleted",
    "bccc00630063c()I",
    0
) {
    /**
     * The Int comes back boxed as Any?, so callers have to cast the result back.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as ProductCustomisationEntity).maxCount
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductCustomisationEntity).maxCount = (value as Number).toInt()
    }
}
