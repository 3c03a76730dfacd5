/*
 * Holds one basket line for kotlinx serialization, where childItems nests further lines of the
 * same shape.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a field missing from the input decodes as null instead of
 * failing.
 */
@Serializable
data class BasketItemDTO(
    val quantity: Int? = null,
    val commerce: CommerceDTO? = null,
    val status: String? = null,
    val price: BasketPriceDTO? = null,
    val refunded: Boolean? = null,
    val taxed: Boolean? = null,
    val childItems: List<BasketItemDTO>? = null,
    val summary: BasketItemSummaryDTO? = null,
    val pointsEarned: Double? = null
)
