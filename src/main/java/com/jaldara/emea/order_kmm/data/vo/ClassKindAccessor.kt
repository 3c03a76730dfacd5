/*
 * Exposes one NutrientEntity slot of NutritionalDataEntity as a mutable property reference. Its
 * get reads the slot through the backtick-quoted method and its set writes it through
 * setClassKindNutrient.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to a NutrientEntity of NutritionalDataEntity, read through IPackageStatsObserver$Stub$dppppp().
internal object ClassKindAccessor : MutablePropertyReference1Impl(
    NutritionalDataEntity::class.java,
    "b006300630063c0063c",
    "IPackageStatsObserver\$Stub\$dppppp()Lcom/jaldara/emea/order_kmm/data/vo/NutrientEntity;",
    0,
) {

    override fun get(receiver: Any?): Any? {
        // Passing a receiver that is not a NutritionalDataEntity throws ClassCastException here,
        // before the method is called.
        return (receiver as NutritionalDataEntity).`IPackageStatsObserver$Stub$dppppp`()
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as NutritionalDataEntity).setClassKindNutrient(value as NutrientEntity?)
    }
}
