/*
 * Shared mutable-property object that reads and writes weight on a NutritionalDataEntity, with
 * null allowed both ways.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlin.reflect.KMutableProperty1

object WeightProperty :
    KMutableProperty1<NutritionalDataEntity, NutrientEntity?> by NutritionalDataEntity::weight {
    /**
     * Returns null when the receiver has no weight set.
     */
    override fun get(receiver: NutritionalDataEntity): NutrientEntity? {
     return receiver.weight
    }

    override fun set(receiver: NutritionalDataEntity, value: NutrientEntity?) {
        receiver.weight = value
    }

}
