/*
 * Holds an optional distance and duration pair for kotlinx serialization.
 */
package com.jaldara.emea.stores_kmm.data.vo

import kotlin.jvm.JvmField
import kotlinx.serialization.Serializable

/**
 * Both default to null, so input missing either key still decodes.
 */
@Serializable
data class TravelElement(
    @JvmField val distance : TravelTimeValue? = null,
    val duration : TravelTimeValue? = null,
)
