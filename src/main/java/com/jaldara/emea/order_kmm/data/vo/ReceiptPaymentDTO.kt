/*
 * Serializable record of one receipt payment tender: identifier, amount, description and currency
 * code.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so input lacking any key still decodes.
 */
@Serializable
data class ReceiptPaymentDTO(
    val tenderId: String? = null,
    @JvmField val tenderAmount: Double? = null,
    @JvmField val tenderDescription: String? = null,
    @JvmField val currencyCode: String? = null
)
