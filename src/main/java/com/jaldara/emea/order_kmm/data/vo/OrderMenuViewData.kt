/*
 * Holds one order menu entry, its optional product list and an optional recursive tree of child
 * menus, and passes it between Android components as a Parcel. writeToParcel writes the fields in
 * a fixed sequence, and the nested Creator reads them back in exactly that sequence, so the two
 * must always change together. Each nullable list is written as a presence flag, then a size, then
 * its elements, so null and an empty list stay distinct after a round trip. Equality, hashing and
 * toString cover all nine properties by value.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import model.MenuType

// Parcelable view data for an order menu entry with its products and child menus.
class OrderMenuViewData internal constructor(
    val menuId: MenuId,
    val seqNumber: Long,
    val menuType: MenuType,
    val name: TranslationDTO,
    val imageUrl: String?,
    val defaultProductId: String?,
    val quantity: Int,
    val products: List<OrderMenuProduct>?,
    val children: List<OrderMenuViewData>?
) : Parcelable {

    /**
     * All nine properties are compared by value, and the lists use List equality, so two child
     * trees are compared recursively element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is OrderMenuViewData) {
            return false
        }

        if (menuId != other.menuId) {
            return false
        }

        if (seqNumber != other.seqNumber) {
            return false
        }

        if (menuType != other.menuType) {
            return false
        }

        if (name != other.name) {
            return false
        }

        if (imageUrl != other.imageUrl) {
            return false
        }

        if (defaultProductId != other.defaultProductId) {
            return false
        }

        if (quantity != other.quantity) {
            return false
        }

        if (products != other.products) {
            return false
        }

        if (children != other.children) {
            return false
        }

        return true
    }

    /**
     * Folds the same nine fields that equals checks with the usual multiplier of 31, so equal
     * objects get equal hashes; null strings and lists add 0, and Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = menuId.hashCode()
        result = 31 * result + seqNumber.hashCode()
        result = 31 * result + menuType.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (defaultProductId?.hashCode() ?: 0)
        result = 31 * result + quantity.hashCode()
        result = 31 * result + (products?.hashCode() ?: 0)
        result = 31 * result + (children?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OrderMenuViewData(" +
            "id=$menuId, " +
            "seqNumber=$seqNumber, " +
            "menuType=$menuType, " +
            "name=$name, " +
            "imageUrl=$imageUrl, " +
            "defaultProductId=$defaultProductId, " +
            "quantity=$quantity, " +
            "products=$products, " +
            "children=$children" +
            ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        menuId.writeToParcel(parcel, flags)
        parcel.writeLong(seqNumber)
        // The enum is stored by its constant name, and reading it back goes through
        // MenuType.valueOf, which throws IllegalArgumentException for a name that matches no
        // constant.
        parcel.writeString(menuType.name)
        name.writeToParcel(parcel, flags)
        parcel.writeString(imageUrl)
        parcel.writeString(defaultProductId)
        parcel.writeInt(quantity)

        // parcelization of nested lists
        if (products == null) {
            // A 0 alone marks a null list, and a 1 is followed by the size and the elements; for
            // example, an empty products list writes 1 then 0, while null writes only 0.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(products.size)
            products.forEach { it.writeToParcel(parcel, flags) }
        }

        if (children == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(children.size)
            children.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    class Creator : Parcelable.Creator<OrderMenuViewData> {
        override fun createFromParcel(parcel: Parcel): OrderMenuViewData {
            // fields are read in the same order they are written
            val menuId = MenuId.CREATOR.createFromParcel(parcel)
            val seqNumber = parcel.readLong()
            // readString returns a nullable String, so this cast throws if a null string is read
            // at this position.
            val menuType = MenuType.valueOf(parcel.readString() as String)
            val name = parcelableCreator<TranslationDTO>().createFromParcel(parcel)
            val imageUrl = parcel.readString()
            val defaultProductId = parcel.readString()
            val quantity = parcel.readInt()

            // deparcelization of nested lists
            val products = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The list is created with room for the size that was read, so it does not have to
                // grow inside the loop.
                val list = ArrayList<OrderMenuProduct>(size)
                for (i in 0 until size) {
                    val element = OrderMenuProduct.CREATOR.createFromParcel(parcel)
                    list.add(element)
                }
                list
            }

            val children = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<OrderMenuViewData>(size)
                for (i in 0 until size) {
                    // Each child is read with this same Creator, which consumes that child's
                    // fields and nested lists before the next sibling is read.
                    val element = OrderMenuViewData.CREATOR.createFromParcel(parcel)
                    list.add(element)
                }
                list
            }

            return OrderMenuViewData(menuId, seqNumber, menuType, name, imageUrl, defaultProductId, quantity, products, children)
        }

        /**
         * Parcelable.Creator requires this for building typed arrays, and every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<OrderMenuViewData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for the creator.
         */
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<OrderMenuViewData> = OrderMenuViewData.Creator()
    }
}
