/*
 * Serializable receipt line whose description may be left out of input and then defaults to null.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable

@Serializable
data class ReceiptLineDTO constructor(
    val description: String? = null
) {
    /**
     * A null description is written as the text null.
     */
    override fun toString(): String {
        return "ReceiptLineDTO(b006300630063c0063c=" + description + ")"
    }
}
