/*
 * Holds one payment's details and can be serialized with kotlinx.serialization or sent through an
 * Android Parcel. The parcel format is written by writeToParcel and read back by
 * Creator.createFromParcel in the same field order, so changing the order in one method but not
 * the other misreads every later field. Each nullable Int or map is preceded by a 0/1 presence
 * flag.
 */
package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import java.util.LinkedHashMap

@Serializable
data class PaymentDetailsDTO(
        val type: String? = null,
        val status: String? = null,
        val merchantReference: String? = null,
        val gatewayReference: String? = null,
        val storeNumber: Int? = null,
        val additionalData: Map<String, String>? = null
): Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PaymentDetailsDTO> = Creator()
        }

        class Creator : Parcelable.Creator<PaymentDetailsDTO> {
            override fun createFromParcel(parcel: Parcel): PaymentDetailsDTO {
                return PaymentDetailsDTO(
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                if (parcel.readInt() != 0) {
                                        // The presence flag was nonzero, so the next int is the
                                        // entry count. For example, a count of 2 reads four
                                        // strings: k1, v1, k2, v2.
                                        var n = parcel.readInt()
                                        val map = LinkedHashMap<String?, String?>(n)
                                        while (n != 0) {
                                                // Reads the key before its value, matching the write
                                                // order. A repeated key keeps only its last value,
                                                // and LinkedHashMap keeps the order in which entries
                                                // were written.
                                                map.put(parcel.readString(), parcel.readString())
                                                n--
                                        }
                                        // Entries are stored as read, without null checks
                                        @Suppress("UNCHECKED_CAST")
                                        map as Map<String, String>
                                } else {
                                        null
                                }
                )
            }

            /**
             * The framework fills this all-null array with parcelled items.
             */
            override fun newArray(size: Int): Array<PaymentDetailsDTO?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Zero flags no special contents such as file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(type)
                parcel.writeString(status)
                parcel.writeString(merchantReference)
                parcel.writeString(gatewayReference)

                // Null becomes a single 0. For example, 42 becomes 1 followed by 42.
                if (storeNumber == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(storeNumber)
                }

                if (additionalData == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        // The size is written first so that createFromParcel knows how many
                        // key/value pairs follow.
                        parcel.writeInt(additionalData.size)
                        for ((k,v) in additionalData) {
                                parcel.writeString(k)
                                parcel.writeString(v)
                        }
                }
        }
}
