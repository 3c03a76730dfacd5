/*
 * Carries one carousel entry (image URL, category, title and an optional call-to-action) across an
 * Android Parcel. writeToParcel writes three strings, then an int marker and the nested cta;
 * Creator.createFromParcel reads them back in that exact order, so both must change together.
 */
package com.jaldara.emea.base_kmm.data.domain

import android.os.Parcel
import android.os.Parcelable

data class RichContentCarouselItem(
    val imageUrl: String?,
    val category: String?,
    val title: String?,
    val cta: RichContentItemCta?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RichContentCarouselItem> = Creator()
    }

    class Creator : Parcelable.Creator<RichContentCarouselItem> {
        override fun createFromParcel(parcel: Parcel): RichContentCarouselItem {
            // Field reads must match the write order; any mismatch shifts every later read.
            return RichContentCarouselItem(
                imageUrl = parcel.readString(),
                category = parcel.readString(),
                title = parcel.readString(),
                cta = if (parcel.readInt() != 0) RichContentItemCta.CREATOR.createFromParcel(
                    parcel
                ) else null
            )
        }

        override fun newArray(size: Int): Array<RichContentCarouselItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(category)
        parcel.writeString(title)
        // The 1/0 marker tells createFromParcel whether cta data follows, since a null cta writes
        // nothing else.
        if (cta != null) {
            parcel.writeInt(1)
            cta.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }
}
