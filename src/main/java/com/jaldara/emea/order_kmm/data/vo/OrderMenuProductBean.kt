/*
 * Holds a product's size translation, product id and SKU as a value that Android can pass between
 * components through a Parcel. Equality, hashing and the text form all cover the same three
 * fields. writeToParcel writes the translation first, then productId, then sku. The nested
 * Creator, exposed as the static CREATOR field, reads them back in that same order.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * sizeTranslation and sku are exposed to Java as plain fields, while productId is reached through
 * a getter.
 */
public class OrderMenuProductBean(
  @JvmField public val sizeTranslation: TranslationDTO,
  public val productId: String,
  @JvmField public val sku: String
) : Parcelable {
  public override fun describeContents(): Int {
    return 0
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is OrderMenuProductBean) {
      return false
    }
    if (this.sizeTranslation != other.sizeTranslation) {
      return false
    }
    if (this.productId != other.productId) {
      return false
    }
    if (this.sku != other.sku) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int {
    // The hash is (translation * 31 + productId) * 31 + sku, so beans that are equal under equals
    // always get equal hashes.
    return (((this.sizeTranslation.hashCode() * 31) + this.productId.hashCode()) * 31) + this.sku.hashCode()
  }

  public override fun toString(): String {
    val builder = StringBuilder("OrderMenuProductBean(sizeTranslation=")
    builder.append(this.sizeTranslation)
    builder.append(", productId=")
    builder.append(this.productId)
    builder.append(", sku=")
    builder.append(this.sku)
    builder.append(')')
    return builder.toString()
  }

  public override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The translation is written inline with no type marker, so the reader must know its type and
    // use TranslationDTO's own creator.
    sizeTranslation.writeToParcel(
        parcel,
        flags
    )
    parcel.writeString(this.productId)
    parcel.writeString(this.sku)
  }

  public class Creator : Parcelable.Creator<OrderMenuProductBean> {
    // Reads the fields in the order writeToParcel wrote them.
    public override fun createFromParcel(parcel: Parcel): OrderMenuProductBean {
      // The `!!` turns a null string read from the parcel into a NullPointerException instead of a
      // null field.
      return OrderMenuProductBean(
          parcelableCreator<TranslationDTO>().createFromParcel(parcel),
          parcel.readString()!!,
          parcel.readString()!!
      )
    }

    public override fun newArray(size: Int): Array<OrderMenuProductBean?> {
      return arrayOfNulls(size)
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<OrderMenuProductBean> = Creator()
  }
}
