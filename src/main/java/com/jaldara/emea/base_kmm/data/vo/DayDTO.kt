/*
 * A store's hours for one day. The accessors keep the flags nullable, but toDay turns each null
 * flag into false.
 */
package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The opening hours of a store on one day, as the API returns them.
 */
@Parcelize
@Serializable
data class DayDTO(
    val open: Boolean? = null,
    val open24hours: Boolean? = null,
    val date: String? = null,
    val holidayCode: String? = null,
    val openTime: String? = null,
    val closeTime: String? = null,
    val localTime: String? = null,
    val openAsOfLocalTime: Boolean? = null,
    val opensIn: String? = null,
    val closesIn: String? = null
) : Parcelable {

    fun is24Hours(): Boolean? = open24hours

    fun isOpenNow(): Boolean? = openAsOfLocalTime

    /**
     * The three flags use == true, so null becomes false; for example, openAsOfLocalTime null
     * passes false. The string fields pass through unchanged, nulls included.
     */
    fun toDay(): Day = Day(
        open == true,
        open24hours == true,
        date,
        holidayCode,
        openTime,
        closeTime,
        localTime,
        openAsOfLocalTime == true,
        opensIn,
        closesIn
    )
}
