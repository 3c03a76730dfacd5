package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable

/**
 * The cart sent for pricing: its items and the offers applied to it.
 */
@Serializable
data class CartStatusDTO(
    val items: List<CartItemDTO>,
    val offers: List<OfferDTO>? = null
)
