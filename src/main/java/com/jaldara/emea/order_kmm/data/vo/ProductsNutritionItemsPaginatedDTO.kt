/*
 * Serializable wrapper carrying one list of product nutrition item DTOs, with a hand-written
 * toString in place of the generated one.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable

@Suppress("ConstructorParameterNaming")
@Serializable
data class ProductsNutritionItemsPaginatedDTO(
    val items: List<ProductNutritionItemDTO>
) {
    override fun toString(): String =
        "ProductsNutritionItemsPaginatedDTO(IPackageStatsObserver=$items)"
}
