/*
 * Holds a call-to-action with an optional label and value and a CtaType, and makes it Parcelable
 * by writing the three fields as strings that CREATOR reads back in the same order.
 */
package com.jaldara.emea.base_kmm.data.domain

import android.os.Parcel
import android.os.Parcelable
import common.CtaTarget
import common.CtaType

data class RichContentItemCta(
    val label: String?,
    val type: CtaType,
    private val value: String?
) : Parcelable {

    fun getValue(): String? {
        return value
    }

    // A non-null value is flagged as present; a null one yields an empty, absent target.
    fun transitionFor(value: String?): CtaTarget = if (value != null) {
        CtaTarget(true, value)
    } else {
        CtaTarget(false, "")
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        // The enum is written by its name, so createFromParcel can rebuild it with valueOf.
        parcel.writeString(type.name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RichContentItemCta> {
        override fun createFromParcel(parcel: Parcel): RichContentItemCta {
            // Reads must follow the write order (label, type, value), or the fields would be
            // swapped.
            return RichContentItemCta(
                parcel.readString(),
                CtaType.valueOf(parcel.readString()!!),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RichContentItemCta?> {
            return arrayOfNulls(size)
        }
    }
}
