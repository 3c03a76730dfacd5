/*
 * Wraps a Long identifier as a serializable value class that Android can pass through a Parcel as
 * that one Long.
 */
package com.jaldara.emea.order_kmm.data.vo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
value class MenuId(val value: Long) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuId> = Creator()
    }

    class Creator : Parcelable.Creator<MenuId> {

        override fun createFromParcel(parcel: Parcel): MenuId {
            // Reads back the single Long that writeToParcel wrote.
            return MenuId(parcel.readLong())
        }

        override fun newArray(size: Int): Array<MenuId?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(value)
    }

}
