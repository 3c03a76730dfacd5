/*
 * Models a serializable travel-time result as an optional list of rows.
 */
package com.jaldara.emea.stores_kmm.data.vo

import kotlinx.serialization.Serializable

/**
 * The null default lets input without "rows" still decode.
 */
@Serializable
data class TravelTimeDTO(
    val rows: List<TravelRow?>? = null
)
