/*
 * Holds one optional payment string and makes it Parcelable, so Android can pass it between
 * components; writeToParcel writes that string and the Creator reads it back.
 */
package com.jaldara.emea.base_kmm.data.api.errors.model

import android.os.Parcel
import android.os.Parcelable

data class StarbucksErrorLinks(
    val payment: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only this one string is written, so createFromParcel must read exactly one string in the
        // same order.
        parcel.writeString(payment)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StarbucksErrorLinks> {
        override fun createFromParcel(parcel: Parcel): StarbucksErrorLinks {
            return StarbucksErrorLinks(parcel.readString())
        }

        override fun newArray(size: Int): Array<StarbucksErrorLinks?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StarbucksErrorLinks> = Creator()
    }
}
