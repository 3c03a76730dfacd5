/*
 * Carries an optional hosted-payment reference and URL, serializable with kotlinx.serialization
 * and parcelable by writing both strings in a fixed order.
 */
package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class HostedPaymentDetailsDTO(
    val reference: String? = null,
    val url: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must match the read order in createFromParcel; swapping them would exchange
        // reference and url.
        parcel.writeString(reference)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable unmarshalling
         * looks up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HostedPaymentDetailsDTO> = Creator()
    }

    class Creator : Parcelable.Creator<HostedPaymentDetailsDTO> {
        override fun createFromParcel(parcel: Parcel): HostedPaymentDetailsDTO {
            return HostedPaymentDetailsDTO(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<HostedPaymentDetailsDTO?> {
            return arrayOfNulls(size)
        }
    }
}
