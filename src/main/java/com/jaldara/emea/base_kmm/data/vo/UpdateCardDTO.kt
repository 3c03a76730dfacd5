/*
 * Holds an optional card nickname, serializable with kotlinx and parcelable on Android.
 */
package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class UpdateCardDTO(
    val nickname: String? = null
) : Parcelable
