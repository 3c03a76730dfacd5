/*
 * Holds a product option as a string SKU, a string quantity and a customisation type, and turns it
 * into cart-layer objects: a CartItemDTO with a parsed integer quantity, or a CartProductOption
 * built from the raw strings. Instances also travel through Android Parcels, so writeToParcel and
 * the CREATOR companion must read and write the same fields in the same order. Equality, hashing
 * and toString all cover all three fields, so an option rebuilt from a parcel compares equal to
 * the one written.
 */
package com.jaldara.emea.order_kmm.data.vo

import android.os.Parcel
import android.os.Parcelable
import notifications.CustomisationType

class CustomisedProductOption(
    private val skuValue: String,
    private val quantityValue: String,
    val type: CustomisationType
) : Parcelable {
    val sku: String
        get() = skuValue

    val quantity: String
        get() = quantityValue

    fun toCartItemDTO(): CartItemDTO{
        val commerce = CartItemCommerceDTO(sku = sku)
        // Non-positive quantities fall back to a single item
        val quantity_ = quantityValue.toInt().takeIf { it > 0} ?: 1
        return CartItemDTO(
            commerce = commerce,
            quantity = quantity_,
        )
    }

    /**
     * Only SKU and quantity are passed on, so the customisation type is dropped here.
     */
    fun toCartProductOption(): CartProductOption{
        return CartProductOption(
            skuValue, quantityValue
        )
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match createFromParcel: sku, quantity, then type by name, so renaming an
     * CustomisationType constant breaks reading parcels already written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(skuValue)
        parcel.writeString(quantityValue)
        parcel.writeString(type.name)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomisedProductOption) return false

        if (skuValue != other.skuValue) return false
        if (quantityValue != other.quantityValue) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Combines the same three fields that equals compares, so equal options always hash alike.
     */
    override fun hashCode(): Int {
        var result = skuValue.hashCode()
        result = 31 * result + quantityValue.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "CustomisedProductOption(sku=$skuValue, quantity=$quantityValue, type=$type)"
    }

    companion object CREATOR : Parcelable.Creator<CustomisedProductOption> {
        override fun createFromParcel(parcel: Parcel): CustomisedProductOption {
            // The !! calls throw if a field was written as null, and valueOf throws
            // IllegalArgumentException for a type name with no matching constant.
            return CustomisedProductOption(
                parcel.readString()!!,
                parcel.readString()!!,
                CustomisationType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<CustomisedProductOption?> {
            return arrayOfNulls(size)
        }
    }
}
