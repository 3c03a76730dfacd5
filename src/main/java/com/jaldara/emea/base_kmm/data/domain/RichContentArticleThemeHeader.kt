/*
 * Holds the header's colour values as nullable strings and moves them through an Android Parcel as
 * three strings in a fixed order.
 */
package com.jaldara.emea.base_kmm.data.domain

import android.os.Parcel
import android.os.Parcelable

data class RichContentArticleThemeHeader(
    val gradientStart: String?,
    val gradientEnd: String?,
    val fontColor: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gradientStart)
        parcel.writeString(gradientEnd)
        parcel.writeString(fontColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RichContentArticleThemeHeader> {
        override fun createFromParcel(parcel: Parcel): RichContentArticleThemeHeader {
            // Strings are read by position, so they must stay in the order they were written:
            // gradientStart, gradientEnd, fontColor. A null written by writeString comes back as
            // null.
            return RichContentArticleThemeHeader(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RichContentArticleThemeHeader?> {
            return arrayOfNulls(size)
        }
    }
}
