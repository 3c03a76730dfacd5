/*
 * Serializable page of receipt items with optional paging info, defaulting to empty list and null.
 */
package com.jaldara.emea.order_kmm.data.vo

import com.jaldara.emea.base_kmm.data.vo.PagingDTO
import kotlinx.serialization.Serializable

@Serializable
data class ReceiptsPaginatedDTO(
    val orderHistoryItems: List<ReceiptDTO> = emptyList(),
    val paging: PagingDTO? = null
)
