package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable

/**
 * Identifies a product in a cart request by its sku and product id.
 */
@Serializable
data class CartItemCommerceDTO(
    val sku: String,
    val productId: String? = null
)
