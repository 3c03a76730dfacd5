/*
 * Deserializes a product's allergens, child items, commerce data and nutrition figures, which can
 * arrive under either a current or a legacy JSON key.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductNutritionItemDTO(
	@SerialName("allergens") val allergens: List<String>? = null,
	@SerialName("childItems") val childItems: List<CartItemDTO>? = null,
	@SerialName("commerce") val commerce: CartItemCommerceDTO? = null,
	@SerialName("nutritionalData") private val nutritionalData: NutritionalDataDTO? = null,
	@SerialName("nutrition") private val nutrition: NutritionalDataLegacyDTO? = null,
) {
	/**
	 * Current data wins when both are present; the legacy object is converted only when
	 * nutritionalData is null.
	 */
	fun nutritionalDataOrLegacy(): NutritionalDataDTO? {
		// handle legacy API with "nutrition"
		return nutritionalData ?: nutrition?.toEntity()
	}
}
