/*
 * Carries a serializable list of stores plus paging info; absent fields decode as null.
 */
package com.jaldara.emea.base_kmm.data.vo

import kotlinx.serialization.Serializable

@Serializable
data class PaginatedNearbyStoresDTO constructor(
        val stores: List<NearbyStoreDTO>? = null,
        @JvmField val paging: PagingDTO? = null
)
