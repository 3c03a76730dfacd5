package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Risk data sent with card and payment calls: the risk SDK transaction id and its reputation.
 */
@Parcelize
@Serializable
data class AccertifyRiskDTO(
    val transactionId: String? = null,
    val reputation: AccertifyReputationDTO? = null
) : Parcelable
