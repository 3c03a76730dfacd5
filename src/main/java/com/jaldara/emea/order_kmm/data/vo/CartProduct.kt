/*
 * Holds one basket line as a serializable value that can be turned into a CustomisedProduct.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable
import util.IdGenerator

/**
 * A CartProduct built without an id gets one from the hash code of IdGenerator.nextId(), while
 * copy() keeps the existing id.
 */
@Serializable
data class CartProduct (
        val id: CartProductId = CartProductId(IdGenerator.nextId().hashCode()),
        val productId: ProductId,
        val quantity: String,
        val discounts: List<CartProductDiscount> = emptyList(),
        val customisations: List<CartProductOption>,
        val nutrition: NutritionalData?,
        val allergens: String,
        val status: String = "",
        val price: Double? = null,
        val stars: Double? = null,
        val nutritionAvailable: Boolean = true,
        val recommendationId : String? = null,
        // New to the basket until the stock check has seen it (InMemoryCartRepository.applyStockMarkers).
        val isNew: Boolean = true
) {
    /**
     * Carries over only the product id, quantity, customisations (each through toCustomisable) and
     * recommendationId, and drops discounts, price, status and the other fields.
     */
    fun toCustomisedProduct() = CustomisedProduct(this.productId, this.quantity, this.customisations.map { it.toCustomisable() }, recommendationId)
}
