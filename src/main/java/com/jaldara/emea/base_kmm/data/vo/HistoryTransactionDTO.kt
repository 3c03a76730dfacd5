/*
 * Holds one transaction history record that can travel both through kotlinx serialization and as
 * an Android Parcelable. writeToParcel writes the fields in a fixed order, and CREATOR reads them
 * back in that same order, so the two must change together. The nullable Boolean and Double each
 * take a presence flag before their value.
 */
package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
class HistoryTransactionDTO(
    @JvmField val checkId: String? = null,
    val transactionType: String? = null,
    @JvmField val storeId: String? = null,
    @JvmField val storeNumber: String? = null,
    val storeType: String? = null,
    val description: String? = null,
    @JvmField val isVoid: Boolean? = false,
    @JvmField val localDate: String? = null,
    val localizedStoreName: String? = null,
    val transactionAmount: Double? = 0.0

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HistoryTransactionDTO> =
            object : Parcelable.Creator<HistoryTransactionDTO> {
                override fun createFromParcel(parcel: Parcel): HistoryTransactionDTO =
                    with(parcel) {
                        // Fields are read in the exact order writeToParcel writes them, so a read
                        // added or moved here misaligns every value after it.
                        HistoryTransactionDTO(
                            checkId = readString(),
                            transactionType = readString(),
                            storeId = readString(),
                            storeNumber = readString(),
                            storeType = readString(),
                            description = readString(),
                            isVoid = if (readInt() == 0) null else readInt() != 0,
                            localDate = readString(),
                            localizedStoreName = readString(),
                            transactionAmount = if (readInt() == 0) null else readDouble()
                        )
                    }

                override fun newArray(size: Int): Array<HistoryTransactionDTO?> = arrayOfNulls(size)
            }
    }
    
    override fun describeContents(): Int {
        // Returning 0 means the object holds no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel.writeString accepts null directly, so the String fields need no presence flag.
        parcel.writeString(checkId)
        parcel.writeString(transactionType)
        parcel.writeString(storeId)
        parcel.writeString(storeNumber)
        parcel.writeString(storeType)
        parcel.writeString(description)
        // Nullable values are prefixed with a presence flag
        if (isVoid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, isVoid = true writes 1 then 1, while null writes a single 0, so the
            // reader reads the second int only after a nonzero flag.
            parcel.writeInt(if (isVoid) 1 else 0)
        }
        parcel.writeString(localDate)
        parcel.writeString(localizedStoreName)
        if (transactionAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Double is written only after flag 1, matching the reader's readDouble in the
            // else branch.
            parcel.writeDouble(transactionAmount)
        }
    }
}
