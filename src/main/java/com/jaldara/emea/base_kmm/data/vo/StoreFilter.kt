/*
 * Holds one store filter as an immutable value that kotlinx can serialize and an Android Parcel
 * can carry; writeToParcel and Creator.createFromParcel must use the same field order.
 */
package com.jaldara.emea.base_kmm.data.vo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class StoreFilter(
    val code: String,
    val name: String,
    @JvmField val iconResId: Int,
    @JvmField val isFeature: Boolean,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeInt(iconResId)
        // The flag is written as an Int: 1 for true, 0 for false.
        parcel.writeInt(if (isFeature) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreFilter> = Creator()
    }

    class Creator : Parcelable.Creator<StoreFilter> {
        override fun createFromParcel(parcel: Parcel): StoreFilter {
            // Reads follow the write order: code, name, icon id, flag. A null string makes the
            // cast throw.
            val code = parcel.readString() as String
            val name = parcel.readString() as String
            val iconResId = parcel.readInt()
            val isFeature = parcel.readInt()
            // Any nonzero value reads back as true.
            return StoreFilter(code, name, iconResId, isFeature != 0)
        }

        override fun newArray(size: Int): Array<StoreFilter?> {
            return arrayOfNulls(size)
        }
    }
}
