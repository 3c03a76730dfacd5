/*
 * Holds a product's nutrient values as read from serialized data, with each nutrient optional and
 * null when absent. toEntity builds a NutritionalDataEntity from it by converting each present
 * nutrient with toNutrientEntity.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization accepts input that omits any nutrient.
 * Each SerialName equals its property name, so the keys are unchanged.
 */
@Serializable
public data class NutritionalDataDTO(
    val fat: NutrientDTO? = null,

    @SerialName("salt")
    val salt: NutrientDTO? = null,
    val fibre: NutrientDTO? = null,
    val sugar: NutrientDTO? = null,
    val volume: NutrientDTO? = null,
    val weight: NutrientDTO? = null,
    val energy1: NutrientDTO? = null,

    @SerialName("energy2")
    val energy2: NutrientDTO? = null,

    @SerialName("protein")
    val protein: NutrientDTO? = null,
    val caffeine: NutrientDTO? = null,

    @SerialName("saturatedFat")
    val saturatedFat: NutrientDTO? = null,

    @SerialName("carbohydrates")
    val carbohydrates: NutrientDTO? = null,
    val servingSize: NutrientDTO? = null
) {
    // Maps every nutrient to its entity form; missing nutrients stay null.
    fun toEntity(): NutritionalDataEntity {
        // Entity fields not assigned below keep whatever NutritionalDataEntity sets by default.
        val entity = NutritionalDataEntity()
        entity.fat = fat?.toNutrientEntity()
        entity.salt = salt?.toNutrientEntity()
        entity.fibre = fibre?.toNutrientEntity()
        entity.sugar = sugar?.toNutrientEntity()
        entity.volume = volume?.toNutrientEntity()
        entity.weight = weight?.toNutrientEntity()
        // The two energy values get renamed here. energy1 fills energyKcal and energy2 fills
        // energyKj, and this pairing alone decides where each lands.
        entity.energyKcal = energy1?.toNutrientEntity()
        entity.energyKj = energy2?.toNutrientEntity()
        entity.protein = protein?.toNutrientEntity()
        entity.caffeine = caffeine?.toNutrientEntity()
        entity.saturatedFat = saturatedFat?.toNutrientEntity()
        entity.carbohydrates = carbohydrates?.toNutrientEntity()
        entity.servingSize = servingSize?.toNutrientEntity()
        return entity
    }
}
