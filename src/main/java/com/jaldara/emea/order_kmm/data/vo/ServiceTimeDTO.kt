/*
 * Serializable value holding optional minimum and maximum wait and line length; any field left out
 * decodes as null.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlin.jvm.JvmField
import kotlinx.serialization.Serializable

@Serializable
data class ServiceTimeDTO(
    val minimumWait: Int? = null,
    val maximumWait: Int? = null,
    @JvmField val lineLength: Int? = null
)
