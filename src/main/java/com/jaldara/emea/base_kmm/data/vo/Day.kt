/*
 * Immutable value of ten fields, three flags and seven nullable strings, that can travel as an
 * Android Parcelable and be encoded with kotlinx.serialization.
 */
package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Day(
    val open: Boolean,
    val open24hours: Boolean,
    val date: String?,
    @JvmField val holidayCode: String?,
    val openTime: String?,
    val closeTime: String?,
    @JvmField val localTime: String?,
    val openAsOfLocalTime: Boolean,
    @JvmField val opensIn: String?,
    @JvmField val closesIn: String?
) : Parcelable
