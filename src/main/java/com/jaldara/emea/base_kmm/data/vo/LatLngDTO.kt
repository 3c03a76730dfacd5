/*
 * Holds a latitude/longitude pair plus an integer field, can be serialized with kotlinx and passed
 * through Android Parcels, and decides whether it is a real location by comparing a rounded copy
 * against the default location.
 */
package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import o.CurrentLocationRequestBuilder.Companion.roundToThreeDecimals
import o.DefaultLocation

@Serializable
data class LatLngDTO(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val updateField: Int = 0
) : Parcelable {

    /**
     * The copy keeps only the rounded coordinates, so updateField falls back to 0.
     */
    fun normalized() : LatLngDTO =
        LatLngDTO(
            latitude = roundToThreeDecimals(this.latitude),
            longitude = roundToThreeDecimals(this.longitude)
        )

    // The static fallback location and (0, 0) both count as "no real location".
    fun isDefault() : Boolean {
        if (this.normalized() == DefaultLocation.createDefaultLatLng()) {
            return true
        }

        // This check uses the raw, unrounded coordinates.
        return (this.latitude == 0.0 && this.longitude == 0.0)
    }

    fun isNotDefault() =
        !isDefault()

    /**
     * The write order of latitude, longitude and then updateField must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeInt(updateField)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a Parcelable's creator through the static field named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<LatLngDTO> {
        override fun createFromParcel(parcel: Parcel): LatLngDTO {
            return LatLngDTO(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LatLngDTO?> {
            return arrayOfNulls(size)
        }
    }
}
