/*
 * Holds an entry's id, nullable title, icon and color as a value that can travel through a Parcel.
 * Equality and hash use all four fields, and the Creator rebuilds an instance by reading the
 * fields in the order writeToParcel writes them.
 */
package com.jaldara.emea.ui.widgets.bottomsheetmenu

import android.os.Parcel
import android.os.Parcelable

class BottomSheetItemModel(@JvmField val id: Int,
                           val title: String?,
                           val icon: Int,
                           val color: Int) : Parcelable {

    /**
     * These shorter constructors fix id at 0, and color at 0 when it is omitted, so two such items
     * are equal whenever their title and icon match.
     */
    constructor(title: String?, icon: Int) : this(0, title, icon, 0)

    constructor(title: String?, icon: Int, color: Int) : this(0, title, icon, color)

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is BottomSheetItemModel) {
            return false
        }
        return id == other.id && title == other.title && icon == other.icon && color == other.color
    }

    override fun hashCode(): Int {
        // For example, id 0, null title, icon 5, color 2 gives ((0 + 0) * 31 + 5) * 31 + 2 = 157.
        return ((((id * 31) + (title?.hashCode() ?: 0)) * 31 + icon) * 31) + color
    }

    override fun toString(): String {
        return "BottomSheetItemModel(IPackageStatsObserver\$Stub=${id}, asInterface=${title}, b006300630063c0063c=${icon}, IPackageStatsObserver=${color})"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        parcel.writeString(this.title)
        parcel.writeInt(this.icon)
        parcel.writeInt(this.color)
    }

    class Creator : Parcelable.Creator<BottomSheetItemModel> {
        override fun createFromParcel(parcel: Parcel): BottomSheetItemModel {
            // The reads must keep writeToParcel's order of int, string, int, int, or values land
            // in the wrong fields without any error.
            return BottomSheetItemModel(parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<BottomSheetItemModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BottomSheetItemModel> = Creator()
    }
}
