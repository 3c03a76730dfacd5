/*
 * Holds a theme pill's background and font color as nullable strings that can travel in an Android
 * Parcel, and writes and reads them in the same order, background then fontColor.
 */
package com.jaldara.emea.base_kmm.data.domain

import android.os.Parcel
import android.os.Parcelable

data class RichContentArticleThemePill(
    val background: String?,
    val fontColor: String?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RichContentArticleThemePill> {
        override fun createFromParcel(parcel: Parcel): RichContentArticleThemePill {
            // The reads must follow the order writeToParcel uses, or the two colors come back
            // swapped.
            return RichContentArticleThemePill(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RichContentArticleThemePill?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(background)
        parcel.writeString(fontColor)
    }
}
