/*
 * Holds one tweak entry and flattens it into an Android Parcel. writeToParcel stores the category
 * by name, then the group, title, nested TweakType, description and restart flag, and CREATOR must
 * read them back in exactly that order. normalizedContext is never written and is rebuilt from
 * title on each read.
 */
package com.rentefen.androidtweaks.model

import android.os.Parcel
import android.os.Parcelable
import o.TweakCategory
import java.util.Locale

data class MMTweak(
    @JvmField val category: TweakCategory,
    @JvmField val groupName: String,
    @JvmField val title: String,
    @JvmField val type: TweakType,
    private val description: String = "",
    @JvmField val restartRequired: Boolean = false
) : Parcelable {

    /**
     * Locale.US keeps lowercasing independent of the device locale, e.g. "Dark Mode" gives
     * "dark_mode". It is declared outside the constructor, so equals and hashCode skip it.
     */
    @JvmField
    val normalizedContext = title.lowercase(Locale.US).replace(" ", "_")

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MMTweak> {

            override fun createFromParcel(parcel: Parcel): MMTweak {
                // A null string or an unknown category name throws here rather than building a
                // partial object.
                return MMTweak(
                    TweakCategory.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable<TweakType>(MMTweak::class.java.classLoader)!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<MMTweak?> = arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "MMTweak(asInterface=$category, IPackageStatsObserver=$groupName, b006300630063c0063c=$title, " +
            "IPackageStatsObserver\$Stub\$dppppp=$type, onGetStatsCompleted=$description, bc00630063c0063c=$restartRequired)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(category.name)
        dest.writeString(groupName)
        dest.writeString(title)
        dest.writeParcelable(type, flags)
        dest.writeString(description)
        // Stored as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (restartRequired) 1 else 0)
    }
}
