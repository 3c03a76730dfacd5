/*
 * Wraps the binder nutrient of a NutritionalDataEntity as a Kotlin mutable property reference. Its
 * get calls asBinder() and its set calls setBinderNutrient on the cast receiver.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to a NutrientEntity of NutritionalDataEntity, read through asBinder().
internal object BinderAccessor : MutablePropertyReference1Impl(
    NutritionalDataEntity::class.java,
    "onGetStatsCompleted",
    "asBinder()Lcom/jaldara/emea/order_kmm/data/vo/NutrientEntity;",
    0,
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as NutritionalDataEntity).asBinder()
    }

    /**
     * A null value passes the nullable cast. Any value that is not a NutrientEntity throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NutritionalDataEntity).setBinderNutrient(value as NutrientEntity?)
    }
}
