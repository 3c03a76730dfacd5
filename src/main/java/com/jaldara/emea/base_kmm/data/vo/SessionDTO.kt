package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A payment session: its id (the tokenised card session) and the session token.
 */
@Parcelize
@Serializable
data class SessionDTO(
    val id: String? = null,
    val sessionToken: String? = null
) : Parcelable
