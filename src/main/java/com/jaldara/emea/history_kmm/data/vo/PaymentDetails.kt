/*
 * Holds a payment's type, status, store and extra data, and converts it for kotlinx serialization,
 * Android Parcel and a PaymentDetailsEntity built by toEntity. writeToParcel and the Parcel
 * constructor must handle fields in the same order, with an int flag before the nullable store
 * number and map. bankReference and paymentId read additionalData for KNET payments and the
 * deprecated fields otherwise.
 */
package com.jaldara.emea.history_kmm.data.vo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import o.AdditionalDataKey
import o.PaymentMethod2 as PaymentMethod
import o.TransactionStatus
import o.toEntityList
import io.realm.kotlin.ext.realmListOf

@Serializable
data class PaymentDetails(val type: PaymentMethod = PaymentMethod.UNKNOWN,
                     val status: TransactionStatus = TransactionStatus.UNKNOWN,
                     val storeNumber: Int? = 0,
                     var storeName: String? = null,
                     val additionalData: Map<AdditionalDataKey, String>?,
                     @Deprecated(message = "use additionalData[KNET_BANK_REFERENCE_KEY] or additionalData[KNET_PAYMENT_ID_KEY] to get transaction reference")
                     val reference: String? = "",
                     @Deprecated(message = "use additionalData[KNET_BANK_REFERENCE_KEY] or additionalData[KNET_PAYMENT_ID_KEY] to get transaction reference")
                     val externalReference: String? = "") : Parcelable {

    /**
     * For KNET this is null when the map or key is missing, even if reference is set.
     */
    val bankReference: String?
        get() = if(type == PaymentMethod.KNET) additionalData?.get(AdditionalDataKey.KNET_BANK_REFERENCE_KEY) else reference

    /**
     * Same rule as bankReference, using the payment id key and externalReference.
     */
    val paymentId: String?
            get() = if(type == PaymentMethod.KNET) additionalData?.get(AdditionalDataKey.KNET_PAYMENT_ID_KEY) else externalReference

    /**
     * A 0 flag means null; otherwise the next int is the value, so flag 1 then 42 gives
     * storeNumber 42.
     */
    constructor(parcel: Parcel) : this(
            type = PaymentMethod.valueOf(parcel.readString()!!),
            status = TransactionStatus.valueOf(parcel.readString()!!),
            storeNumber = if(parcel.readInt() == 0) null else parcel.readInt(),
            storeName = parcel.readString(),
            additionalData = if(parcel.readInt() == 0) null else linkedMapOf<AdditionalDataKey, String?>().apply {
                val mapSize = parcel.readInt()
                // Each entry is a key name then a value; an unknown key name makes valueOf throw.
                repeat(mapSize) { put(AdditionalDataKey.valueOf(parcel.readString()!!),parcel.readString()) }
            } as Map<AdditionalDataKey, String>,
            reference = parcel.readString(),
            externalReference = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(status.name)
        if(storeNumber == null) parcel.writeInt(0) else parcel.writeInt(1).also { parcel.writeInt(storeNumber) }
        parcel.writeString(storeName)
        // A null map writes only 0, while an empty map writes 1 and then size 0.
        if(additionalData == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(additionalData.size)
            additionalData.forEach { (k, u) -> parcel.writeString(k.name).also { parcel.writeString(u) } }
        }
        parcel.writeString(reference)
        parcel.writeString(externalReference)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun toEntity() = PaymentDetailsEntity().also {
        it.type = type.name
        it.status = status.name
        it.reference = reference
        // Only externalReference turns null into an empty string; reference may stay null.
        it.externalReference = externalReference.orEmpty()
        it.storeNumber = storeNumber
        it.storeName = storeName
        // A null map becomes an empty realm list.
        it.additionalData = additionalData?.toEntityList() ?: realmListOf()
    }

    companion object CREATOR : Parcelable.Creator<PaymentDetails> {
        override fun createFromParcel(parcel: Parcel): PaymentDetails {
            return PaymentDetails(parcel)
        }

        override fun newArray(size: Int): Array<PaymentDetails?> {
            return arrayOfNulls(size)
        }
    }

}
