/*
 * Serializable cart line that can nest child lines of the same shape under childItems.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable

/**
 * When decoding, only commerce must be present; a missing quantity becomes 0 and other missing
 * fields become null.
 */
@Serializable
data class CartItemDTO (
    val childItems: List<CartItemDTO>?=null,
    val commerce: CartItemCommerceDTO,
    @JvmField val quantity: Int? = 0,
    val status: String?= null,
    val price: Double?= null,
    val discounts: List<PricingDiscountDTO>?= null,
    val summary: PricingSummaryDTO?= null,
    @JvmField val recommendationId: String?= null
)
