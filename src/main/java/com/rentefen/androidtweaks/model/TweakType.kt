/*
 * Models the value a tweak holds as one of four closed variants, each flattened into an Android
 * Parcel on its own. Every variant keeps its own CREATOR, because a Parcelable written with
 * writeParcelable is read back by finding CREATOR on its concrete class. Booleans are stored as
 * ints, and the nullable variant puts a presence flag ahead of its value.
 */
package com.rentefen.androidtweaks.model

import android.os.Parcel
import android.os.Parcelable

sealed class TweakType : Parcelable {

    data class StringTweak(@JvmField val value: String) : TweakType() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<StringTweak> {
                override fun createFromParcel(parcel: Parcel): StringTweak {
                    // A null string in the parcel throws here.
                    return StringTweak(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<StringTweak?> = arrayOfNulls(size)
            }
        }

        override fun toString(): String {
            return "StringTweak(onGetStatsCompleted=$value)"
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(value)
        }
    }

    data class IntTweak(@JvmField val value: Int) : TweakType() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<IntTweak> {
                override fun createFromParcel(parcel: Parcel): IntTweak {
                    return IntTweak(parcel.readInt())
                }

                override fun newArray(size: Int): Array<IntTweak?> = arrayOfNulls(size)
            }
        }

        override fun toString(): String {
            return "IntTweak(b006300630063c0063c=$value)"
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(value)
        }
    }

    data class BooleanTweak(@JvmField val value: Boolean) : TweakType() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<BooleanTweak> {
                override fun createFromParcel(parcel: Parcel): BooleanTweak {
                    // Any nonzero int reads as true, matching the 1 or 0 written below.
                    return BooleanTweak(parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<BooleanTweak?> = arrayOfNulls(size)
            }
        }

        override fun toString(): String {
            return "BooleanTweak(IPackageStatsObserver\$Stub=$value)"
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (value) 1 else 0)
        }
    }

    data class NullableBooleanTweak(@JvmField val value: Boolean?) : TweakType() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NullableBooleanTweak> {
                override fun createFromParcel(parcel: Parcel): NullableBooleanTweak =
                    NullableBooleanTweak(if (parcel.readInt() == 0) null else parcel.readInt() != 0)

                override fun newArray(size: Int): Array<NullableBooleanTweak?> = arrayOfNulls(size)
            }
        }

        override fun toString(): String {
            return "NullableBooleanTweak(b006300630063c0063c=$value)"
        }

        override fun describeContents(): Int {
            return 0
        }

        // A presence flag is written first, followed by the value when present
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes 1 then 1 for true, or 1 then 0 for false. writeInt returns Unit, so the ?:
            // branch fires only when value is null.
            value?.let {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            } ?: dest.writeInt(0)
        }
    }
}
