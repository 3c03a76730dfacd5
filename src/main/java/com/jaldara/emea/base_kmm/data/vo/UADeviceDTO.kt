/*
 * Carries five nullable string identifiers for a user and device across Android Parcels.
 * writeToParcel writes them in declaration order, and CREATOR reads them back in that same order
 * into the constructor.
 */
package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcel
import android.os.Parcelable

data class UADeviceDTO(
    val userId: String?,
    val uaDeviceId: String?,
    val uaChannelId: String?,
    val notificationToken: String?,
    val uaInboxUserName: String?
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Order here must mirror createFromParcel; swapping two writes would silently misassign
        // fields, since a Parcel stores no field names.
        parcel.writeString(userId)
        parcel.writeString(uaDeviceId)
        parcel.writeString(uaChannelId)
        parcel.writeString(notificationToken)
        parcel.writeString(uaInboxUserName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UADeviceDTO> {
        override fun createFromParcel(parcel: Parcel): UADeviceDTO {
            return UADeviceDTO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UADeviceDTO?> {
            return arrayOfNulls(size)
        }
    }
}
