/*
 * Serializable row holding an optional list of possibly null travel elements.
 */
package com.jaldara.emea.stores_kmm.data.vo

import kotlinx.serialization.Serializable

/**
 * Defaulting elements to null lets input without that field still decode.
 */
@Serializable
data class TravelRow (val elements: List<TravelElement?>? = null)
