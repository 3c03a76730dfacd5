package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable

/**
 * The priceOrder answer: the token to submit this priced cart with, the cart's items as priced,
 * the order's totals and the wait at the store. An empty cart is not priced and reads as all null.
 */
@Serializable
data class PricingDTO(
    val orderToken: String? = null,
    val cart: CartStatusDTO? = null,
    val summary: PricingSummaryDTO? = null,
    val serviceTime: ServiceTimeDTO? = null
)
