/*
 * Groups the beans under one size translation into a Parcelable value. Equality and hashing cover
 * the translation and the list, compared element by element. The Creator rebuilds the object by
 * reading the same sequence that writeToParcel wrote.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

public class OrderMenuProductSize(
  @JvmField public val sizeTranslation: TranslationDTO,
  public val beans: MutableList<OrderMenuProductBean>
) : Parcelable {
  public override fun describeContents(): Int {
    return 0
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is OrderMenuProductSize) {
      return false
    }
    if (this.sizeTranslation != other.sizeTranslation) {
      return false
    }
    if (this.beans != other.beans) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int {
    val result = this.sizeTranslation.hashCode()
    // An empty list hashes to 1, so the result is then translationHash * 31 + 1.
    return (result * 31) + this.beans.hashCode()
  }

  public override fun toString(): String {
    return "OrderMenuProductSize(sizeTranslation=" + this.sizeTranslation + ", beans=" + this.beans + ")"
  }

  public override fun writeToParcel(parcel: Parcel, flags: Int) {
    sizeTranslation.writeToParcel(
        parcel,
        flags
    )
    // The beans carry no markers, so the reader relies on this count to know how many to read.
    parcel.writeInt(this.beans.size)
    val iterator = this.beans.iterator()
    while (iterator.hasNext()) {
      iterator.next().writeToParcel(parcel, flags)
    }
  }

  public class Creator : Parcelable.Creator<OrderMenuProductSize> {
    // Reads the translation, then the bean count followed by each bean.
    public override fun createFromParcel(parcel: Parcel): OrderMenuProductSize {
      val sizeTranslation: TranslationDTO = parcelableCreator<TranslationDTO>().createFromParcel(
          parcel
      )
      val count: Int = parcel.readInt()
      // A count of 0 skips the loop and gives an empty list. A negative count makes the ArrayList
      // constructor throw.
      val list = ArrayList<OrderMenuProductBean>(count)
      var i: Int = 0
      while (i != count) {
        list.add(OrderMenuProductBean.CREATOR.createFromParcel(parcel))
        i++
      }
      // The fresh ArrayList belongs only to the new object and is not shared with the written
      // instance.
      return OrderMenuProductSize(
          sizeTranslation,
          list
      )
    }

    public override fun newArray(size: Int): Array<OrderMenuProductSize?> {
      return arrayOfNulls(size)
    }
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<OrderMenuProductSize> = Creator()
  }
}
