/*
 * Maps one NutrientEntity of NutritionalDataEntity to a mutable property reference, reading it
 * through PackageStats() and writing it through setStatsNutrient.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to a NutrientEntity of NutritionalDataEntity, read through PackageStats().
internal object StatsAccessor : MutablePropertyReference1Impl(
    NutritionalDataEntity::class.java,
    "onTransact",
    "PackageStats()Lcom/jaldara/emea/order_kmm/data/vo/NutrientEntity;",
    0,
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as NutritionalDataEntity).PackageStats()
    }

    /**
     * Null is accepted as a value. A value that is not a NutrientEntity, or a receiver of the
     * wrong type, throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NutritionalDataEntity).setStatsNutrient(value as NutrientEntity?)
    }
}
