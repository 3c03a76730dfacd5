/*
 * Serializable list of cross-sell products with optional recommendation id.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable

/**
 * Missing recommendationId decodes as null; items must be present.
 */
@Serializable
data class CrossSellDTO(
    val items: List<CrossSellProductDTO>,
    val recommendationId: String? = null
)
