package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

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
        // Every field is assigned below, so a null nutrient replaces any default this constructor
        // sets.
        val entity = NutritionalDataEntity()
        entity.fat = fat?.toEntity()
        entity.salt = salt?.toEntity()
        entity.fibre = fibre?.toEntity()
        entity.sugar = sugar?.toEntity()
        entity.volume = volume?.toEntity()
        entity.weight = weight?.toEntity()
        entity.energy1 = energy1?.toEntity()
        entity.energy2 = energy2?.toEntity()
        entity.protein = protein?.toEntity()
        entity.caffeine = caffeine?.toEntity()
        entity.saturatedFat = saturatedFat?.toEntity()
        entity.carbohydrates = carbohydrates?.toEntity()
        entity.servingSize = servingSize?.toEntity()
        return entity
    }
}
