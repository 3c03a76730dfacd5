package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The 3DS challenge a payment call asks for.
 */
@Parcelize
@Serializable
data class ChallengeDetailsDTO(
    val challengeId: String? = null,
    val challengeUrl: String? = null,
    val acsUrl: String? = null,
    val transactionId: String? = null,
    val payload: String? = null,
    val token: String? = null,
    val redirectUrl: String? = null,
    // The challenge page itself, shown in a web view when no SDK payload comes
    val html: String? = null
) : Parcelable
