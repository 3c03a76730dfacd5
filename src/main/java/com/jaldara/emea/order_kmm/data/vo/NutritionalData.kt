package com.jaldara.emea.order_kmm.data.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The nutrition facts of a product; a nutrient the product has no value for is null.
 */
@Parcelize
@Serializable
data class NutritionalData(
    val fat: Nutrient?,
    val salt: Nutrient?,
    val fibre: Nutrient?,
    val sugar: Nutrient?,
    val volume: Nutrient?,
    val weight: Nutrient?,
    val energyKj: Nutrient?,
    val energyKcal: Nutrient?,
    val protein: Nutrient?,
    val caffeine: Nutrient?,
    val saturatedFat: Nutrient?,
    val carbohydrates: Nutrient?,
    val servingSize: Nutrient?
) : Parcelable
