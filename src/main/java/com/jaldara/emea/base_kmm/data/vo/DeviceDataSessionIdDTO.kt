/*
 * Holds a collection reference plus Accept and User-Agent header strings, serializable with
 * kotlinx and passable between Android components as a Parcelable.
 */
package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class DeviceDataSessionIdDTO(
    val collectionReference: String,
    val acceptHeader: String,
    val userAgentHeader: String
) : Parcelable {

    /**
     * Parcel values are positional, so this write order must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(collectionReference)
        parcel.writeString(acceptHeader)
        parcel.writeString(userAgentHeader)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceDataSessionIdDTO> = Creator()
    }

    class Creator : Parcelable.Creator<DeviceDataSessionIdDTO> {
        override fun createFromParcel(parcel: Parcel): DeviceDataSessionIdDTO {
            // Each read expects a non-null string; a null would throw at the !! operator.
            return DeviceDataSessionIdDTO(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<DeviceDataSessionIdDTO?> {
            return arrayOfNulls(size)
        }
    }
}
