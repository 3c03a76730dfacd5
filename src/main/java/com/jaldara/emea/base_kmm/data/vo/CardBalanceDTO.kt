package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The balance of one card as the API returns it.
 */
@Parcelize
@Serializable
data class CardBalanceDTO(
    val cardId: String,
    val balance: Double = 0.0,
    val balanceDate: String = "",
    val balanceCurrencyCode: String = "",
    val cardNumber: String = "",
    val redirectUrl: String? = null,
    val doRedirect: Boolean? = null
) : Parcelable
