package com.jaldara.emea.base_kmm.data.vo

import kotlinx.serialization.Serializable
import o.NullDefaults.orZero

@Serializable
data class PagingDTO(
    val total: Int? = 0,
    val offset: Int? = 0,
    val limit: Int? = 0,
    val returned: Int? = 0
) {
    /**
     * More pages remain while offset plus returned is below total, e.g. offset 40, returned 20,
     * total 100.
     */
    fun hasMore() = orZero(returned) + orZero(offset) < orZero(total)
    /**
     * Same sum that hasMore compares with total.
     */
    fun combined() = orZero(returned) + orZero(offset)
}
