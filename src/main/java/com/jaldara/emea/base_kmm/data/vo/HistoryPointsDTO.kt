/*
 * Carries one points-history entry, parcelable between Android components and encodable with
 * kotlinx serialization.
 */
package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * An omitted pointsEarned defaults to 0f, but an explicit null is still accepted.
 */
@Parcelize
@Serializable
class HistoryPointsDTO(val pointType: String? = null,
                       val promotionName: String? = null,
                       val pointsEarned: Float? = 0f) : Parcelable
