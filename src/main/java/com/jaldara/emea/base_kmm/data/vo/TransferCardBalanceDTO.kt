/*
 * Holds two card ids, an amount and optional risk data, and can be sent both through
 * kotlinx.serialization and as an Android Parcelable. writeToParcel and Creator.createFromParcel
 * must handle the fields in the same order, or the reader will misread every later value.
 */
package com.jaldara.emea.base_kmm.data.vo

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class TransferCardBalanceDTO(
    val sourceCardId: String? = null,

    val targetCardId: String? = null,

    val amount: Double? = null,
    val risk: AccertifyRiskDTO? = null
):Parcelable{

    /**
     * Strings go in directly because Parcel accepts null strings, while amount and risk each need
     * an int before them to mark whether a value follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sourceCardId)
        parcel.writeString(targetCardId)
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        if (risk == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Risk writes its fields inline, with no type header, so the reader must call
            // AccertifyRiskDTO's creator at this exact position.
            risk.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferCardBalanceDTO> = Creator()
    }

    class Creator : Parcelable.Creator<TransferCardBalanceDTO> {
        override fun createFromParcel(parcel: Parcel): TransferCardBalanceDTO {
            // A leading int flags whether the nullable value follows (0 = null)
            return TransferCardBalanceDTO(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    parcel.readDouble()
                } else null,
                if (parcel.readInt() != 0) parcelableCreator<AccertifyRiskDTO>().createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<TransferCardBalanceDTO?> {
            return arrayOfNulls(size)
        }
    }

}
