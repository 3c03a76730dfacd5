/*
 * Moves a size code and an optional translation through Android Parcels with hand-written
 * serialization: writeToParcel writes the string, then a 0/1 flag and, when 1, the translation;
 * Creator.readFromParcel reads back in that same order, so both sides must change together.
 */
package com.jaldara.emea.order_kmm.data.vo

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class ProductSize(val sizeCode: String = "", val translation: TranslationDTO? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sizeCode)
        // A leading int flag marks whether a translation follows
        if (translation != null) {
            out.writeInt(1)
            translation.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which Android looks up by name when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSize> = ProductSize.Creator()
    }

    class Creator : Parcelable.Creator<ProductSize> {

        override fun createFromParcel(`in`: Parcel): ProductSize {
            return readFromParcel(`in`)
        }

        override fun newArray(size: Int): Array<ProductSize?> {
            return arrayOfNulls(size)
        }

        fun readFromParcel(p: Parcel): ProductSize {
            // sizeCode is non-null, so the writer never stores null here.
            var sp = p.readString()!!
            // A zero flag gives a null translation; any other value reads a TranslationDTO from
            // the following bytes.
            var sp2 = if (p.readInt() == 0) null else parcelableCreator<TranslationDTO>().createFromParcel(p)
            return ProductSize(sp, sp2)
        }
    }
}
