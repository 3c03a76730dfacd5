package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

// Return URL and reference of a hosted payment page
@Parcelize
@Serializable
data class HostedPaymentUrl(
    val returnUrl: String? = null,
    val reference: String? = null
) : Parcelable
