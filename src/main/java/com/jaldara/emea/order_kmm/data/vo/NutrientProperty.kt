/*
 * Shared mutable-property object that reads and replaces fibre on a NutritionalDataEntity, where
 * null is an allowed value.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlin.reflect.KMutableProperty1

object NutrientProperty :
    KMutableProperty1<NutritionalDataEntity, NutrientEntity?> by NutritionalDataEntity::fibre {
    override fun get(receiver: NutritionalDataEntity): NutrientEntity? {
        return receiver.fibre
    }

    /**
     * Passing null clears fibre on the receiver.
     */
    override fun set(receiver: NutritionalDataEntity, value: NutrientEntity?) {
        receiver.fibre = value
    }

}
