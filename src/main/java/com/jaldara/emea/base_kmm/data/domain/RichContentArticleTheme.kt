/*
 * Lets a theme with an optional header and an optional pill travel through an Android Parcel.
 * writeToParcel puts a presence int before each part and has that part write its own fields.
 * CREATOR then reads the flags and parts back in that same order to rebuild the theme.
 */
package com.jaldara.emea.base_kmm.data.domain

import android.os.Parcel
import android.os.Parcelable

data class RichContentArticleTheme(
    val header: RichContentArticleThemeHeader?,
    val pill: RichContentArticleThemePill?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable part is preceded by a presence flag (1 = present, 0 = null)
        if (header == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            header.writeToParcel(parcel, flags)
        }
        if (pill == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pill.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RichContentArticleTheme> {
        override fun createFromParcel(parcel: Parcel): RichContentArticleTheme {
            // Reads must follow the write order exactly: the header flag and its fields first,
            // then the pill, or bytes land in the wrong part.
            val header = if (parcel.readInt() == 0) null else RichContentArticleThemeHeader.CREATOR.createFromParcel(parcel)
            val pill = if (parcel.readInt() == 0) null else RichContentArticleThemePill.CREATOR.createFromParcel(parcel)
            return RichContentArticleTheme(header, pill)
        }

        override fun newArray(size: Int): Array<RichContentArticleTheme?> {
            return arrayOfNulls(size)
        }
    }
}
