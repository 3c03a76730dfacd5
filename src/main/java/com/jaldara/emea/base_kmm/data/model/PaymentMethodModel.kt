/*
 * Holds five optional strings describing a payment method and makes them Parcelable, so Android
 * can pass the model between components. writeToParcel and CREATOR work as a pair and must keep
 * the same field order.
 */
package com.jaldara.emea.base_kmm.data.model

import android.os.Parcel
import android.os.Parcelable

data class PaymentMethodModel(val cardDisplayString: String? = null, val paymentMethodId: String? = null,
                              val paymentMethodType: String? = null, @JvmField val accountNumberLastFour: String? = null, @JvmField val fullName: String? = null) :
    Parcelable {

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the parcel format. createFromParcel reads the five strings by
     * position, so adding or reordering a field means changing both sides together. Null fields
     * come back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.cardDisplayString)
        parcel.writeString(this.paymentMethodId)
        parcel.writeString(this.paymentMethodType)
        parcel.writeString(this.accountNumberLastFour)
        parcel.writeString(this.fullName)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethodModel> = object : Parcelable.Creator<PaymentMethodModel> {
            override fun createFromParcel(source: Parcel): PaymentMethodModel = PaymentMethodModel(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<PaymentMethodModel?> = arrayOfNulls(size)
        }
    }
}
