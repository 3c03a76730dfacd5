/*
 * Holds the fields sent to register a device, and supports two encodings: kotlinx serialization
 * through the generated serializer, and Android Parcel transfer through hand-written code. The
 * Parcel path depends on writeToParcel and createFromParcel handling the same fields in the same
 * order. A field added to the constructor must be added to both, at the same position.
 */
package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class RegisterDeviceDTO(
    val id: String? = null,
    // Always written when serializing, even when left at its default
    @Required val deviceType: String? = "android",
    val osVersion: String? = null,
    val hardwareDeviceid: String? = null,
    val appVersion: String? = null,
    val countryCode: String? = null,
    val languageCode: String? = null,
    val uaDeviceId: String? = null,
    val applicationId: String? = "8",
    val notificationToken: String? = null,
    val uaChannelId: String? = null,
    val defaultUser: String? = null,
    val uaInboxUserName: String? = null,
    val brandDeviceName: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegisterDeviceDTO> = object : Parcelable.Creator<RegisterDeviceDTO> {
            // Reads the strings positionally, matching writeToParcel's order. Constructor defaults
            // do not apply here: if deviceType was written as null, it comes back null rather than
            // "android".
            override fun createFromParcel(parcel: Parcel): RegisterDeviceDTO {
                return RegisterDeviceDTO(
                    id = parcel.readString(),
                    deviceType = parcel.readString(),
                    osVersion = parcel.readString(),
                    hardwareDeviceid = parcel.readString(),
                    appVersion = parcel.readString(),
                    countryCode = parcel.readString(),
                    languageCode = parcel.readString(),
                    uaDeviceId = parcel.readString(),
                    applicationId = parcel.readString(),
                    notificationToken = parcel.readString(),
                    uaChannelId = parcel.readString(),
                    defaultUser = parcel.readString(),
                    uaInboxUserName = parcel.readString(),
                    brandDeviceName = parcel.readString()
                )
            }

            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            override fun newArray(size: Int): Array<RegisterDeviceDTO?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes all fourteen properties as nullable strings and ignores flags. Parcel string writes
     * keep nulls, so null values survive the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(deviceType)
        parcel.writeString(osVersion)
        parcel.writeString(hardwareDeviceid)
        parcel.writeString(appVersion)
        parcel.writeString(countryCode)
        parcel.writeString(languageCode)
        parcel.writeString(uaDeviceId)
        parcel.writeString(applicationId)
        parcel.writeString(notificationToken)
        parcel.writeString(uaChannelId)
        parcel.writeString(defaultUser)
        parcel.writeString(uaInboxUserName)
        parcel.writeString(brandDeviceName)
    }
}
