/*
 * Holds a button title and an optional cta as a Parcelable, and turns an optional id into an
 * OptionalValue. The parcel layout is the title, then an int flag, then the cta's own fields only
 * when the flag is 1. createFromParcel reads the flag back to choose between null and a parsed
 * cta.
 */
package com.jaldara.emea.base_kmm.data.domain

import android.os.Parcel
import android.os.Parcelable
import common.OptionalValue

data class RichContentButton(
    val title: String?,
    val cta: RichContentItemCta?
) : Parcelable {

    // A missing id is reported as absent with an empty value.
    fun toTransition(id: String?): OptionalValue {
        return id?.let {OptionalValue(true, id) } ?: OptionalValue(false, "")
    }

    companion object CREATOR : Parcelable.Creator<RichContentButton> {
        override fun createFromParcel(parcel: Parcel): RichContentButton {
            return RichContentButton(
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    RichContentItemCta.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<RichContentButton?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // A leading flag marks whether a cta follows.
        if (cta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cta.writeToParcel(parcel, flags)
        }
    }
}
