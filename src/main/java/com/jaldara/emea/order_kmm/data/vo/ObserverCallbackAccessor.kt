/*
 * Turns the energyKcal property of NutritionalDataEntity into a mutable property reference, whose
 * get and set read and assign that property directly on the cast receiver.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to a NutrientEntity of NutritionalDataEntity, read through bccc00630063c().
internal object ObserverCallbackAccessor : MutablePropertyReference1Impl(
    NutritionalDataEntity::class.java,
    "IPackageStatsObserver",
    "bccc00630063c()Lcom/jaldara/emea/order_kmm/data/vo/NutrientEntity;",
    0,
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as NutritionalDataEntity).energyKcal
    }

    /**
     * Null passes the nullable cast and is assigned to energyKcal as given.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NutritionalDataEntity).energyKcal = value as NutrientEntity?
    }
}
