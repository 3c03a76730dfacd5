/*
 * Serializable offer value with a type and a code; rewardStoreId defaults to null, so input
 * without it still decodes.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable

@Serializable
data class OfferDTO(
    val type: String,
    val code: String,
    val rewardStoreId: String? = null
)
