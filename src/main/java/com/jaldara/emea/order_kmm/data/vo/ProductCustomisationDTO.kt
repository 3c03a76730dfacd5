/*
 * Carries one chosen customisation both as serialized data and as a Parcelable, and turns it into
 * a CustomisedProductOption. writeToParcel and createFromParcel must keep the same field order:
 * id, then quantity, then the type's enum name.
 */
package com.jaldara.emea.order_kmm.data.vo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import notifications.CustomisationType

/** One customisation of an ordered or favourite product: the option's sku, its quantity and how it is chosen. */
@Serializable
data class ProductCustomisationDTO(
    val id: String,
    val quantity: Int,
    val type: CustomisationType,
) : Parcelable {
    /**
     * The quantity is passed on as text, so 2 becomes "2".
     */
    fun toCustomisation(): CustomisedProductOption = CustomisedProductOption(id, quantity.toString(), type)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(quantity)
        parcel.writeString(type.name)
    }

    companion object CREATOR : Parcelable.Creator<ProductCustomisationDTO> {
        /**
         * A missing string or an unknown type name throws here.
         */
        override fun createFromParcel(parcel: Parcel): ProductCustomisationDTO =
            ProductCustomisationDTO(parcel.readString()!!, parcel.readInt(), CustomisationType.valueOf(parcel.readString()!!))

        override fun newArray(size: Int): Array<ProductCustomisationDTO?> = arrayOfNulls(size)
    }
}
