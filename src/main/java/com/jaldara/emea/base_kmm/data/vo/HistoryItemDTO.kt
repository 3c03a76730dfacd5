package com.jaldara.emea.base_kmm.data.vo

import kotlinx.serialization.Serializable

/**
 * One entry of the card history.
 */
@Serializable
data class HistoryItemDTO(
    val id: String = "",
    val note: String? = null,
    val dateTime: String? = null,
    val transaction: HistoryTransactionDTO? = null,
    val transactionTypeName: String? = null,
    val amount: Double? = null,
    val points: List<HistoryPointsDTO>? = null,
    val paymentDetails: PaymentDetailsDTO? = null
)
