/*
 * Serializable holder for an optional tip amount, which defaults to null when absent.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.serialization.Serializable

@Serializable
data class ReceiptTipInfoDTO(@JvmField val amount: Double? = null) {
    override fun toString(): String = "ReceiptTipInfoDTO(asInterface=$amount)"
}
