/*
 * Holds two nullable nutrient amount strings for serialization and copies both onto a new
 * NutrientEntity.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable

@Serializable
data class NutrientDTO(@JvmField val wholeAmount: String?, @JvmField val amountPer100: String?) {
    fun toNutrientEntity(): NutrientEntity {
        // Null amounts are copied through unchanged.
        val entity = NutrientEntity()
        entity.wholeAmount = wholeAmount
        entity.amountPer100 = amountPer100
        return entity
    }
}
