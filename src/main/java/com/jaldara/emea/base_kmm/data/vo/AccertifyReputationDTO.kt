/*
 * Holds one nullable device transaction id that can be serialized and passed through Android
 * parcels, writing and reading that string by hand.
 */
package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
public data class AccertifyReputationDTO(
    val deviceTransactionId: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This write must match the read in createFromParcel, so any new field needs to be added
        // to both in the same order.
        dest.writeString(this.deviceTransactionId)
    }

    public companion object{
        @JvmField
        public val CREATOR: Parcelable.Creator<AccertifyReputationDTO> =
            object : Parcelable.Creator<AccertifyReputationDTO> {
                override fun createFromParcel(source: Parcel): AccertifyReputationDTO =
                    AccertifyReputationDTO(source.readString())

                override fun newArray(size: Int): Array<AccertifyReputationDTO?> =
                    arrayOfNulls(size)
            }
    }
}
