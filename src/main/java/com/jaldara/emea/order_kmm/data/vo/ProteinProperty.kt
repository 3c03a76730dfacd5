/*
 * Shared mutable-property object that reads and writes protein on a NutritionalDataEntity, with
 * null allowed both ways.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlin.reflect.KMutableProperty1

object ProteinProperty :
    KMutableProperty1<NutritionalDataEntity, NutrientEntity?> by NutritionalDataEntity::protein {
    override fun get(receiver: NutritionalDataEntity): NutrientEntity? {
        return receiver.protein
    }

    /**
     * Passing null clears protein on the receiver.
     */
    override fun set(receiver: NutritionalDataEntity, value: NutrientEntity?) {
        receiver.protein = value
    }

}
