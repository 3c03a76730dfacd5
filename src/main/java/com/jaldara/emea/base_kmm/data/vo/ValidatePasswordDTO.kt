/*
 * Holds a password, whether it is encoded, and a reputation object, serializable with kotlinx and
 * writable to an Android Parcel; writeToParcel and Creator must use the same field order.
 */
package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ValidatePasswordDTO(
    val password: String,
    val encoded: Boolean,
    val reputation: AccertifyReputationDTO
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(password)
            // Stored as 1 or 0; createFromParcel treats any nonzero int as true.
            writeInt(if (encoded) 1 else 0)
            // The nested DTO writes its fields inline, so they are read back through
            // AccertifyReputationDTO.CREATOR right after the flag.
            reputation.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValidatePasswordDTO> = Creator()
    }

    class Creator : Parcelable.Creator<ValidatePasswordDTO> {

        @Suppress("kotlin:S6519")
        override fun createFromParcel(parcel: Parcel): ValidatePasswordDTO {
            return ValidatePasswordDTO(
                parcel.readString()!!.toString(),
                parcel.readInt() != 0,
                AccertifyReputationDTO.CREATOR.createFromParcel(parcel)
            )
        }

        @Suppress("kotlin:S6519")
        override fun newArray(size: Int): Array<ValidatePasswordDTO?> {
            return arrayOfNulls(size)
        }
    }
}
