package com.jaldara.emea.stores_kmm.data.vo

import kotlinx.serialization.Serializable

/**
 * A travel distance or duration: its display text.
 */
@Serializable
data class TravelTimeValue(val text: String? = null)
