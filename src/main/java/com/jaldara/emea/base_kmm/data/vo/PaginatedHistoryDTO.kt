package com.jaldara.emea.base_kmm.data.vo

import kotlinx.serialization.Serializable

/**
 * Wrapper for paginated history responses: a page of history items
 * together with its paging information. Both fields are optional.
 */
@Serializable
data class PaginatedHistoryDTO(
    val historyItems: List<HistoryItemDTO>? = null,
    val paging: PagingDTO? = null
)
