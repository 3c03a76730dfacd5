/*
 * A menu product value that Android can send through a Parcel using hand-written serialization,
 * with value equality, hashing and a readable string. writeToParcel writes the fields in a fixed
 * order: id, a 0/1 flag and then the favourite id if present, name, image URL, default product id,
 * out-of-stock as 0/1, then the size count and each size. Creator.createFromParcel reads them back
 * in exactly that order, so the two methods must change together. favouriteId is the only mutable
 * field, and it still counts in equals and hashCode.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

class OrderMenuProduct internal constructor(
    val id: MenuId,
    var favouriteId: FavouriteProductId?,
    val name: TranslationDTO,
    val imageUrl: String?,
    val defaultProductId: String?,
    val outOfStock: Boolean,
    val sizes: List<OrderMenuProductSize>
) : Parcelable {

    // Not written to the parcel
    @Transient
    val transientValue: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        id.writeToParcel(dest, flags)
        // A presence flag comes before the optional favourite id so the reader knows whether one
        // follows; a null favourite writes only 0.
        if (favouriteId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            favouriteId!!.writeToParcel(dest, flags)
        }
        name.writeToParcel(dest, flags)
        dest.writeString(imageUrl)
        dest.writeString(defaultProductId)
        // The boolean is stored as an int, and any nonzero value reads back as true.
        dest.writeInt(if (outOfStock) 1 else 0)
        // The count goes first so the reader knows how many sizes follow; an empty list writes
        // just 0.
        dest.writeInt(sizes.size)
        for (productSize in sizes) {
            productSize.writeToParcel(dest, flags)
        }
    }

    /**
     * All seven constructor properties are compared, and transientValue is left out.
     */
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> {
                return true
            }
            other !is OrderMenuProduct -> {
                return false
            }
            else -> {
                val otherProduct = other as OrderMenuProduct?

                return when {
                    id != otherProduct!!.id -> {
                        false
                    }
                    favouriteId != otherProduct.favouriteId -> {
                        false
                    }
                    name != otherProduct.name -> {
                        false
                    }
                    imageUrl != otherProduct.imageUrl -> {
                        false
                    }
                    defaultProductId != otherProduct.defaultProductId -> {
                        false
                    }
                    outOfStock != otherProduct.outOfStock -> {
                        false
                    }
                    else -> {
                        sizes == otherProduct.sizes
                    }
                }
            }
        }
    }

    /**
     * The hash combines the same fields as equals with multiplier 31, so equal products hash
     * alike; null fields add 0, and Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + (favouriteId?.hashCode() ?: 0)
        result = result * 31 + name.hashCode()
        result = result * 31 + (imageUrl?.hashCode() ?: 0)
        result = result * 31 + (defaultProductId?.hashCode() ?: 0)
        result = result * 31 + (if (outOfStock) 1 else 0)
        result = result * 31 + sizes.hashCode()
        return result
    }

    override fun toString(): String {
        return "OrderMenuProduct(id=" + id + ", favouriteId=" + favouriteId + ", name=" + name + ", imageUrl=" + imageUrl + ", defaultProductId=" + defaultProductId + ", outOfStock=" + outOfStock + ", sizes=" + sizes + ")"
    }


    class Creator : Parcelable.Creator<OrderMenuProduct> {
        override fun createFromParcel(parcel: Parcel): OrderMenuProduct {
            val id = MenuId.CREATOR.createFromParcel(parcel)
            // Reads the flag written before the favourite id; nonzero means a value follows.
            val favouriteId = if (parcel.readInt() != 0) parcelableCreator<FavouriteProductId>().createFromParcel(parcel) else null
            val name = parcelableCreator<TranslationDTO>().createFromParcel(parcel)
            val imageUrl = parcel.readString()
            val defaultProductId = parcel.readString()
            val outOfStock = parcel.readInt() != 0
            // Sizes are stored as a count followed by each element
            val count = parcel.readInt()
            // The list is pre-sized to the stored count, and a count of 0 gives an empty list.
            val sizes = ArrayList<OrderMenuProductSize>(count)
            for (index in 0 until count) {
                sizes.add(OrderMenuProductSize.CREATOR.createFromParcel(parcel))
            }
            return OrderMenuProduct(id, favouriteId, name, imageUrl, defaultProductId, outOfStock, sizes)
        }

        /**
         * The array holds only nulls until the caller fills it.
         */
        override fun newArray(size: Int): Array<OrderMenuProduct?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderMenuProduct> = Creator()
    }

}
