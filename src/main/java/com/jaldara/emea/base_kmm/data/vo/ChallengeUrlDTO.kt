package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The URL the 3DS challenge returns to.
 */
@Parcelize
@Serializable
data class ChallengeUrlDTO(val url: String? = null) : Parcelable
