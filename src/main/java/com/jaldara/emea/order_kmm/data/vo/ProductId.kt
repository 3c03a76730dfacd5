/*
 * Wraps a product identifier string in an inline value class that kotlinx serialization can encode
 * and that passes through an Android Parcel as one string, written by writeToParcel and read back
 * by Creator.
 */
package com.jaldara.emea.order_kmm.data.vo

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class ProductId(
    val value: String
) : Parcelable {
    companion object {
        /**
         * Exposes CREATOR as a static field, which Android looks up when it unparcels this type.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProductId> = Creator()
    }

    class Creator : Parcelable.Creator<ProductId> {
        override fun createFromParcel(parcel: Parcel): ProductId {
            // A null read, as when no string was written at this position, throws
            // NullPointerException.
            return ProductId(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ProductId?> {
            return Array(size) { null }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }
}
