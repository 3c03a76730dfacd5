/*
 * Holds legacy nutrition values as flat optional strings read from JSON and converts them into the
 * structured NutritionalDataDTO, wrapping each value in its own NutrientDTO.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload missing any key still decodes; values stay raw
 * strings and are never parsed as numbers.
 */
@Serializable
data class NutritionalDataLegacyDTO(
    @SerialName("energy1") val energy1: String? = null,
    @SerialName("energy2") val energy2: String? = null,
    @SerialName("fat") val fat: String? = null,
    @SerialName("saturatedFat") val saturatedFat: String? = null,
    @SerialName("carbohydrates") val carbohydrates: String? = null,
    @SerialName("sugar") val sugar: String? = null,
    @SerialName("fibre") val fibre: String? = null,
    @SerialName("protein") val protein: String? = null,
    @SerialName("salt") val salt: String? = null,
    @SerialName("caffeine") val caffeine: String? = null,
    @SerialName("servingSize") val servingSize: String? = null,
) {

    /**
     * All eleven properties are mapped, and the second NutrientDTO argument is always null. A
     * missing input still yields a NutrientDTO, not a null nutrient: absent "salt" gives
     * NutrientDTO(wholeAmount = null, null).
     */
    fun toEntity(): NutritionalDataDTO {
        // Arguments are named, so their order here need not follow the NutritionalDataDTO
        // constructor.
        return NutritionalDataDTO(
            fat = NutrientDTO(
                wholeAmount = fat,
                null
            ),
            salt = NutrientDTO(
                wholeAmount = salt,
                null
            ),
            fibre = NutrientDTO(
                wholeAmount = fibre,
                null
            ),
            sugar = NutrientDTO(
                wholeAmount = sugar,
                null
            ),
            energy1 = NutrientDTO(
                wholeAmount = energy1,
                null
            ),
            energy2 = NutrientDTO(
                wholeAmount = energy2,
                null
            ),
            protein = NutrientDTO(
                wholeAmount = protein,
                null
            ),
            caffeine = NutrientDTO(
                wholeAmount = caffeine,
                null
            ),
            saturatedFat = NutrientDTO(
                wholeAmount = saturatedFat,
                null
            ),
            carbohydrates = NutrientDTO(
                wholeAmount = carbohydrates,
                null
            ),
            servingSize = NutrientDTO(
                wholeAmount = servingSize,
                null
            )
        )
    }
}
