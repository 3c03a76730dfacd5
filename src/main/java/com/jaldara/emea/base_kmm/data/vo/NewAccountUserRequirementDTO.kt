/*
 * Carries an optional account-verification flag that kotlinx.serialization can encode and Android
 * can pass as a Parcelable. writeToParcel and createFromParcel share one layout: a presence int,
 * then the flag as 1 or 0 only when present.
 */
package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class NewAccountUserRequirementDTO(
    val requiresAccountVerification: Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null writes only the 0 marker, so the reader must not consume a second int.
        if (requiresAccountVerification == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (requiresAccountVerification) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's parcel reflection requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NewAccountUserRequirementDTO> = Creator()
    }

    class Creator : Parcelable.Creator<NewAccountUserRequirementDTO> {
        override fun createFromParcel(parcel: Parcel): NewAccountUserRequirementDTO {
            // A leading 0 marks a null value; otherwise the next int holds the flag
            return NewAccountUserRequirementDTO(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<NewAccountUserRequirementDTO?> {
            return arrayOfNulls(size)
        }
    }
}

typealias NewAccountRequirementDTO = NewAccountUserRequirementDTO
