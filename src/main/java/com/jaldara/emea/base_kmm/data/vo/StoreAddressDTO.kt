/*
 * A store address record that kotlinx.serialization can read and write and that Android can pass
 * between components as a Parcelable. toStoreAddress copies it into a StoreAddress, passing
 * storeId through NullDefaults.orZero. writeToParcel writes a presence flag, the storeId when
 * present, and then six strings in declaration order, and CREATOR reads them back in that same
 * sequence.
 */
package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import o.NullDefaults

/**
 * If serialized input lacks a field, storeId falls back to 0 and every other field falls back to
 * null.
 */
@Serializable
data class StoreAddressDTO(
    val storeId: Int?  = 0,
    val streetAddressLine1: String? = null,
    val streetAddressLine2: String? = null,
    val streetAddressLine3: String? = null,
    val city: String? = null,
    val countryCode: String? = null,
    val postalCode: String? = null
) : Parcelable {

    fun getCountryCodeValue(): String? = countryCode

    fun toStoreAddress(): StoreAddress {
        // The arguments are positional, so they must follow the order of StoreAddress's
        // constructor parameters.
        return StoreAddress(
            NullDefaults.orZero(storeId),
            streetAddressLine1,
            streetAddressLine2,
            streetAddressLine3,
            city,
            countryCode,
            postalCode
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0 marks a null storeId, 1 is followed by the value
        if (storeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(storeId)
        }
        // createFromParcel reads the strings in this exact order, so reordering either side puts
        // values into the wrong fields.
        parcel.writeString(streetAddressLine1)
        parcel.writeString(streetAddressLine2)
        parcel.writeString(streetAddressLine3)
        parcel.writeString(city)
        parcel.writeString(countryCode)
        parcel.writeString(postalCode)
    }

    override fun describeContents(): Int {
        // Zero declares that the parcel holds no special objects such as file descriptors.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreAddressDTO> = object : Parcelable.Creator<StoreAddressDTO> {
            override fun createFromParcel(parcel: Parcel): StoreAddressDTO {
                // A leading 0 marks a null storeId
                val storeId = if (parcel.readInt() == 0) null else parcel.readInt()
                return StoreAddressDTO(
                    storeId,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<StoreAddressDTO?> {
                // Every slot starts as null, and the caller fills it in when unparcelling an
                // array.
                return arrayOfNulls(size)
            }
        }
    }
}
