/*
 * Carries a message id with a start and end offset across Android parcels. The parcel constructor
 * and writeToParcel must keep the same field order, a string then two ints, and CREATOR rebuilds
 * instances through that constructor.
 */
package com.jaldara.emea.data.models.inbox

import android.os.Parcel
import android.os.Parcelable

data class InboxMessageSelectionModel(
    val messageId: String,
    val startOffset: Int,
    val endOffset: Int
) : Parcelable {

    /**
     * readString()!! throws if the parcel holds a null string; writeToParcel never writes one,
     * since messageId is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageId)
        parcel.writeInt(startOffset)
        parcel.writeInt(endOffset)
    }

    /**
     * Zero, because no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int = 0

    override fun toString(): String =
        "InboxMessageSelectionModel(asInterface=" + messageId + ", IPackageStatsObserver=" +
            startOffset + ", onGetStatsCompleted=" + endOffset + ")"

    companion object CREATOR : Parcelable.Creator<InboxMessageSelectionModel> {
        override fun createFromParcel(parcel: Parcel): InboxMessageSelectionModel =
            InboxMessageSelectionModel(parcel)

        override fun newArray(size: Int): Array<InboxMessageSelectionModel?> = arrayOfNulls(size)

        // A missing message id becomes an empty one.
        @JvmStatic
        fun create(
            messageId: String?,
            startOffset: Int,
            endOffset: Int
        ): InboxMessageSelectionModel = InboxMessageSelectionModel(
            messageId.orEmpty(),
            startOffset,
            endOffset
        )
    }
}
