/*
 * Carries two optional nutrient amount strings for kotlinx.serialization and for Android Parcels,
 * writing and reading both fields in one fixed order.
 */
package com.jaldara.emea.order_kmm.data.vo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Nutrient(
    val wholeAmount: String?,
    val amountPer100: String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order must match the reads in createFromParcel, or a restored object would swap
     * the whole amount and the per-100 amount.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(this@Nutrient.wholeAmount)
        writeString(this@Nutrient.amountPer100)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Nutrient> {
            override fun createFromParcel(parcel: Parcel) = Nutrient(
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<Nutrient?>(size)
        }
    }
}
