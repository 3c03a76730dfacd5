/*
 * Moves an optional required action and an optional payment method between Android components as a
 * Parcelable. Writing and reading must stay in step: for each field, challenge first and then
 * payment method, an int flag is written, 1 if the field is present and 0 if it is null. When
 * present, the nested object's own parcel data follows the flag.
 */
package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import o.AddPaymentChallengePossibilityDTOSerializer

@Serializable(with = AddPaymentChallengePossibilityDTOSerializer::class)
data class AddPaymentChallengePossibilityDTO(val challenge: RequiredActionDTO?,
                                        val paymentMethodVO: PaymentMethodDTO?): Parcelable {
        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AddPaymentChallengePossibilityDTO> = object : Parcelable.Creator<AddPaymentChallengePossibilityDTO> {

                        override fun createFromParcel(parcel: Parcel): AddPaymentChallengePossibilityDTO {
                                // Flags are read in constructor-argument order. Any value other
                                // than 0 counts as present.
                                return AddPaymentChallengePossibilityDTO(
                                        if (parcel.readInt() == 0) null else RequiredActionDTO.CREATOR.createFromParcel(parcel),
                                        if (parcel.readInt() == 0) null else PaymentMethodDTO.CREATOR.createFromParcel(parcel))
                        }

                        override fun newArray(size: Int): Array<AddPaymentChallengePossibilityDTO?> {
                                return arrayOfNulls(size)
                        }
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // A null field writes only its 0 flag, so the reader reads no nested data for it
                // and stays aligned.
                if(challenge != null) {
                        parcel.writeInt(1)
                        challenge.writeToParcel(parcel, flags)
                } else {
                        parcel.writeInt(0)
                }
                if(paymentMethodVO != null) {
                        parcel.writeInt(1)
                        paymentMethodVO.writeToParcel(parcel, flags)
                } else {
                        parcel.writeInt(0)
                }
        }

}
