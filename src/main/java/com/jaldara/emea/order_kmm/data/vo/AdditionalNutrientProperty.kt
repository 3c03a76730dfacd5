/*
 * Shared mutable-property object that reads and replaces additionalNutrient on any
 * NutritionalDataEntity passed to it.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlin.reflect.KMutableProperty1

/**
 * Other property members come from the delegated reference; only get and set are written out here.
 */
object AdditionalNutrientProperty :
    KMutableProperty1<NutritionalDataEntity, NutrientEntity> by NutritionalDataEntity::additionalNutrient {
    override fun get(receiver: NutritionalDataEntity): NutrientEntity {
       return receiver.additionalNutrient
    }

    override fun set(receiver: NutritionalDataEntity, value: NutrientEntity) {
        receiver.additionalNutrient = value
    }

}
