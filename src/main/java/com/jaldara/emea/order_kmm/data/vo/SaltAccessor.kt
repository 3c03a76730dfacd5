/*
 * Wraps the salt property of NutritionalDataEntity as a mutable property reference. Its get
 * returns salt and its set assigns it after casting both the receiver and the value.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Mutable property reference to a NutrientEntity of NutritionalDataEntity, read through b00630063c0063c0063().
internal object SaltAccessor : MutablePropertyReference1Impl(
    NutritionalDataEntity::class.java,
    "asBinder",
    "b00630063c0063c0063()Lcom/jaldara/emea/order_kmm/data/vo/NutrientEntity;",
    0,
) {

    /**
     * The receiver must be a NutritionalDataEntity, or the cast throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as NutritionalDataEntity).salt
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as NutritionalDataEntity).salt = value as NutrientEntity?
    }
}
