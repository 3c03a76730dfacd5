/*
 * Immutable serializable value holding an optional id and an optional string-to-string map, both
 * defaulting to null.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable
import shared.SequenceCounter.Use as TaxonomyAttributesSerializer

/**
 * Serialization goes through the aliased custom serializer instead of the plugin-generated one.
 */
@Serializable(with = TaxonomyAttributesSerializer::class)
data class SizedMenuItemDTO(

    val id: String?  = null,

    val context:Map<String, String>? = null

) {

    /**
     * String concatenation prints a null id or context as the text null.
     */
    override fun toString(): String =
        "SizedMenuItemDTO(onGetStatsCompleted=" + id + ", b006300630063c0063c=" + context + ")"
}
