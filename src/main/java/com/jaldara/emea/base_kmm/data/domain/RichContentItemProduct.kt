/*
 * Stores a product's image, title, body and optional call to action, and writes them to an Android
 * Parcel or rebuilds them from one in a fixed field order.
 */
package com.jaldara.emea.base_kmm.data.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * Rich content item for a product, with an optional call to action
 */
data class RichContentItemProduct(
    val imageUrl: String?,
    val title: String?,
    val body: String?,
    val cta: RichContentItemCta?,
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(imageUrl)
        writeString(title)
        writeString(body)

        // A 1 or 0 flag comes before the call to action so the reader knows whether its fields
        // follow.
        if (cta != null) {
            parcel.writeInt(1)
            cta.writeToParcel(this, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RichContentItemProduct> {
            // Reads the fields in the order writeToParcel wrote them; a flag of 0 gives a null
            // call to action.
            override fun createFromParcel(parcel: Parcel) = RichContentItemProduct(
                imageUrl = parcel.readString(),
                title = parcel.readString(),
                body = parcel.readString(),
                cta = if (parcel.readInt() == 0) null else RichContentItemCta.CREATOR.createFromParcel(parcel)
            )


            override fun newArray(size: Int): Array<RichContentItemProduct?> = arrayOfNulls(size)
        }
    }
}
