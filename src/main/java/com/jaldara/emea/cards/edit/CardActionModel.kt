/*
 * Holds an optional icon resource, title, description and action for a card, and implements
 * Parcelable so it can be written to a Parcel.
 */
package com.jaldara.emea.cards.edit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardActionModel(
    val iconResId: Int? = null,
    val title: String? = null,
    val description: String? = null,
    val action: String? = null
) : Parcelable {

    // The labels in this output differ from the property names.
    override fun toString(): String =
        "CardActionModel(onGetStatsCompleted=" + iconResId + ", IPackageStatsObserver\$Stub=" +
            title + ", asInterface=" + description + ", IPackageStatsObserver=" +
            action + ")"
}
