/*
 * Presents one NutrientEntity of NutritionalDataEntity as a mutable property reference. Reads go
 * through describeContents() and writes go through setPackageStatsNutrient.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to a NutrientEntity of NutritionalDataEntity, read through describeContents().
internal object PackageStatsAccessor : MutablePropertyReference1Impl(
    NutritionalDataEntity::class.java,
    "bcc0063cc0063",
    "describeContents()Lcom/jaldara/emea/order_kmm/data/vo/NutrientEntity;",
    0,
) {

    override fun get(receiver: Any?): Any? {
        // The receiver must be a NutritionalDataEntity, otherwise the cast throws
        // ClassCastException before describeContents() runs.
        return (receiver as NutritionalDataEntity).describeContents()
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as NutritionalDataEntity).setPackageStatsNutrient(value as NutrientEntity?)
    }
}
