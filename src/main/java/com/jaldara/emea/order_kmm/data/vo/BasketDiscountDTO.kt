/*
 * Serializable basket discount record; every field is nullable and defaults to null when absent.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The context property is read from and written to the serialized key localDescription.
 */
@Serializable
data class BasketDiscountDTO (
    val totalAmount: Double? = null,
    @SerialName("localDescription")
    val context: String? = null,
    val code: String? = null
)
