/*
 * Holds an optional key/value pair; kotlinx.serialization decodes missing fields as null.
 */
package com.jaldara.emea.data.vo

import kotlinx.serialization.Serializable

@Serializable
class FilterItem(
    val key : String? = null,
    val value: String? = null
)
