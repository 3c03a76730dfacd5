/*
 * Holds one card's details, balance and auto-reload settings, and passes them between Android
 * components as a Parcelable as well as through kotlinx serialization. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order. Each nullable number or
 * Boolean is preceded by an int flag: 0 means null and 1 means a value follows. updateFrom
 * overwrites the auto-reload fields in place from a profile DTO.
 */
package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Card(
    val cardId: String? = null,
    val cardNumber: String? = null,
    val nickname: String? = null,
    var balance: Double? = null,
    var balanceDate: Long? = null,
    val balanceCurrencyCode: String? = null,
    val isPrimary: Boolean? = null,
    val isDigital: Boolean? = null,
    val actions: List<String>? = null,
    val largeImageUrl: String? = null,
    val thumbImageUrl: String? = null,
    var autoReloadStatus: String? = null,
    var autoReloadTriggerAmount: Double? = null,
    var autoReloadAmount: Double? = null,
    var paymentMethodId: String? = null,
) : Parcelable {

    /**
     * The comparison ignores case, so "Active" or "ENABLED" both count; a null status gives false.
     */
    val isAutoReloadActive: Boolean get() = autoReloadStatus.equals("active", true) || autoReloadStatus.equals("enabled", true)

    val autoReloadEnabled: Boolean get() = isAutoReloadActive

    /**
     * A null dto sets both amounts to 0.0 rather than null, but clears paymentMethodId and status,
     * so isAutoReloadActive then reads false.
     */
    fun updateFrom(dto: AutoReloadProfileDTO?) {
        autoReloadAmount = dto?.amount ?: 0.0
        autoReloadTriggerAmount = dto?.triggerAmount ?: 0.0
        paymentMethodId = dto?.paymentMethodId
        autoReloadStatus = dto?.status
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardId)
        parcel.writeString(cardNumber)
        parcel.writeString(nickname)
        // The flag int lets the reader tell null from a real value: a balance of 12.5 writes 1
        // then 12.5, while a null balance writes only 0.
        if (balance == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(balance!!)
        }
        if (balanceDate == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(balanceDate!!)
        }
        parcel.writeString(balanceCurrencyCode)
        if (isPrimary == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // After the presence flag, the Boolean itself goes as a second int, 1 or 0, so a
            // non-null Boolean takes two ints in the parcel.
            parcel.writeInt(if (isPrimary) 1 else 0)
        }
        if (isDigital == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDigital) 1 else 0)
        }
        parcel.writeStringList(actions)
        parcel.writeString(largeImageUrl)
        parcel.writeString(thumbImageUrl)
        parcel.writeString(autoReloadStatus)
        if (autoReloadTriggerAmount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(autoReloadTriggerAmount!!)
        }
        if (autoReloadAmount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(autoReloadAmount!!)
        }
        parcel.writeString(paymentMethodId)

    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Card> {
        override fun createFromParcel(parcel: Parcel): Card {
            // Values are read by position in the constructor's parameter order, matching
            // writeToParcel exactly, so a new field must be added at the same place in both.
            return Card(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Card?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Card> = Creator()
    }
}
