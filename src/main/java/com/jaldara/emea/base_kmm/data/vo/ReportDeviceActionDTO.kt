/*
 * Carries a device action report as three nullable strings, serializable with
 * kotlinx.serialization and passable between Android components as a Parcelable.
 */
package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ReportDeviceActionDTO(
    val deviceId: String? = null,
    val actionCode: String? = null,
    val starbucksCardNumber: String? = null
) : Parcelable {

    /**
     * Write order must match the read order in createFromParcel, or values land in the wrong
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(deviceId)
            writeString(actionCode)
            writeString(starbucksCardNumber)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ReportDeviceActionDTO> = Creator()
    }

    class Creator : Parcelable.Creator<ReportDeviceActionDTO> {
        override fun createFromParcel(parcel: Parcel): ReportDeviceActionDTO {
            // Positional reads: deviceId, actionCode, then the card number.
            return ReportDeviceActionDTO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ReportDeviceActionDTO?> {
            return arrayOfNulls(size)
        }
    }
}
