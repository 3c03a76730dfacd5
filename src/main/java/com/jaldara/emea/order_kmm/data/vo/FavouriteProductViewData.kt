/*
 * Holds a favourite product's display fields and flattens them into an Android Parcel by hand. The
 * field order in writeToParcel and CREATOR.createFromParcel must stay the same, because the parcel
 * carries no field names. Changing one side without the other shifts every later read.
 * toCustomisedProduct turns the stored customisations into a CustomisedProduct.
 */
package com.jaldara.emea.order_kmm.data.vo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

public data class FavouriteProductViewData(
    public val favouriteId: FavouriteProductId?,
    public val name: TranslationDTO,
    public val productImage: String,
    public val servingSize: String,
    public val calories: String,
    public val productId: ProductId,
    public val sku: String,
    public val customisations: List<ProductCustomisationDTO>,
    public val customisationLabel: List<String>
) : Parcelable {
    /**
     * Passes "1" as the second argument and converts each customisation through toCustomisation,
     * keeping list order.
     */
    public fun toCustomisedProduct(): CustomisedProduct =
        CustomisedProduct(productId, "1", customisations.map { customizationDTO ->
            customizationDTO.toCustomisation()
        })

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag marks whether the optional favourite id follows
        favouriteId?.let { favouriteId ->
            parcel.writeInt(1)
            favouriteId.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        name.writeToParcel(parcel, flags)
        parcel.writeString(productImage)
        parcel.writeString(servingSize)
        parcel.writeString(calories)
        productId.writeToParcel(parcel, flags)
        parcel.writeString(sku)
        // The count goes first so the reader knows how many items to take; an empty list writes
        // only 0.
        parcel.writeInt(customisations.size)
        for (customization in customisations) {
            customization.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(customisationLabel)
    }

    public companion object CREATOR : Parcelable.Creator<FavouriteProductViewData> {
        override fun createFromParcel(parcel: Parcel): FavouriteProductViewData {
            // Any nonzero flag means a FavouriteProductId follows; 0 yields null and reads nothing
            // more for this field.
            val favouriteId: FavouriteProductId? = if (parcel.readInt() != 0) {
                parcelableCreator<FavouriteProductId>().createFromParcel(parcel)
            } else null
            return FavouriteProductViewData(
                favouriteId,
                parcelableCreator<TranslationDTO>().createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                ProductId.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                MutableList(parcel.readInt()) {
                    // MutableList runs this once per count read above, in order.
                    ProductCustomisationDTO.createFromParcel(parcel)
                }, parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<FavouriteProductViewData?> = arrayOfNulls(size)
    }
}
