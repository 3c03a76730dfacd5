/*
 * Binds the completed nutrient of NutritionalDataEntity to a mutable property reference, reading
 * it via bc00630063c0063c() and replacing it via setCompletedNutrient.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to a NutrientEntity of NutritionalDataEntity, read through bc00630063c0063c().
internal object CompletedAccessor : MutablePropertyReference1Impl(
    NutritionalDataEntity::class.java,
    "IPackageStatsObserver\$Stub",
    "bc00630063c0063c()Lcom/jaldara/emea/order_kmm/data/vo/NutrientEntity;",
    0,
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as NutritionalDataEntity).bc00630063c0063c()
    }

    /**
     * Set accepts null, which passes the nullable cast. The receiver and value casts throw
     * ClassCastException on any other type.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NutritionalDataEntity).setCompletedNutrient(value as NutrientEntity?)
    }
}
