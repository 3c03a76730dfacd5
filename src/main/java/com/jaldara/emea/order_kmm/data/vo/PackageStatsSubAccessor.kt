/*
 * Exposes the volume property of NutritionalDataEntity as a mutable property reference, so callers
 * that work with property references can read and assign it.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to a NutrientEntity of NutritionalDataEntity, read through PackageStats$1().
internal object PackageStatsSubAccessor : MutablePropertyReference1Impl(
    NutritionalDataEntity::class.java,
    "b00630063c0063c0063",
    "PackageStats\$1()Lcom/jaldara/emea/order_kmm/data/vo/NutrientEntity;",
    0,
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as NutritionalDataEntity).volume
    }

    /**
     * A null value is allowed by the nullable cast and is assigned to volume.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NutritionalDataEntity).volume = value as NutrientEntity?
    }
}
