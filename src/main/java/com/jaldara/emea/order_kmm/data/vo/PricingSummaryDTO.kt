/*
 * Holds pricing amounts for kotlinx serialization; every field is nullable and defaults to null
 * when absent.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable

@Serializable
data class PricingSummaryDTO(
    val discountAmount: Double? = null,
    val subTotalAmount: Double? = null,
    val taxAmount: Double? = null,
    val totalAmount: Double? = null,
    val stars: Double? = null
)
