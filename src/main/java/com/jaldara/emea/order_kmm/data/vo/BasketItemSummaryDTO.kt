/*
 * Carries a basket's optional total, discount and subtotal amounts as a serializable value.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so absent fields decode without error.
 */
@Serializable
data class BasketItemSummaryDTO(
    val totalPrice: Double? = null,
    val discountAmount: Double? = null,
    val subtotalAmount: Double? = null
)
