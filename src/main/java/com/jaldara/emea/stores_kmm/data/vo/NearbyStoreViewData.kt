/*
 * Holds one store's display state for a nearby-stores list and lets Android carry it across Parcel
 * boundaries. writeToParcel writes the fields in a fixed sequence, and the secondary constructor
 * reads them back in that same sequence. Adding, removing or reordering a field therefore means
 * changing both places together. CREATOR is what the platform uses to rebuild instances from a
 * Parcel.
 */
package com.jaldara.emea.stores_kmm.data.vo

import android.os.Parcel
import android.os.Parcelable
import com.jaldara.emea.base_kmm.data.vo.Day
import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import com.jaldara.emea.base_kmm.data.vo.NearbyStore
import com.jaldara.emea.base_kmm.data.vo.StoreFilter

data class NearbyStoreViewData(
    val id: Int,
    val storeNumber: String,
    val selected: Boolean,
    val distance: Float?,
    val isFavourite: Boolean,
    val name: String,
    val latLng: LatLngDTO,
    val today: Day?,
    val openState: NearbyStore.OpeningStatus,
    val mopState: NearbyStore.AvailabilityState,
    val tableServiceState: NearbyStore.Availability,
    val features: List<StoreFilter>
) : Parcelable {

    /**
     * Each read must match writeToParcel step for step. Booleans come back as ints, where any
     * non-zero value means true. Each enum is rebuilt by valueOf from its written name, which
     * throws if the name matches no constant.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        // A presence flag precedes the optional distance
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readParcelable(NearbyStoreViewData::class.java.classLoader)!!,
        parcel.readParcelable(NearbyStoreViewData::class.java.classLoader),
        NearbyStore.OpeningStatus.valueOf(parcel.readString()!!),
        NearbyStore.AvailabilityState.valueOf(parcel.readString()!!),
        NearbyStore.Availability.valueOf(parcel.readString()!!),
        kotlin.run {
            // The list is read as a count followed by that many parcelables, so a count of 2 reads
            // two StoreFilter entries.
            val size = parcel.readInt()
            ArrayList<StoreFilter?>(size).apply {
                repeat(size) {
                    add(parcel.readParcelable<StoreFilter>(NearbyStoreViewData::class.java.classLoader))
                }
            }
        } as List<StoreFilter>
    )

    fun isOpen(): Boolean = (mopState == NearbyStore.AvailabilityState.OPEN)
    fun isTableServiceAvailable(): Boolean = (tableServiceState == NearbyStore.Availability.AVAILABLE)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(storeNumber)
        parcel.writeInt(if (selected) 1 else 0)
        // A missing distance is written as a 0 flag alone; otherwise a 1 is followed by the float,
        // so 2.5 writes 1 and then 2.5.
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(distance)
        }
        parcel.writeInt(if (isFavourite) 1 else 0)
        parcel.writeString(name)
        parcel.writeParcelable(latLng, flags)
        parcel.writeParcelable(today, flags)
        parcel.writeString(openState.name)
        parcel.writeString(mopState.name)
        parcel.writeString(tableServiceState.name)
        // This size prefix is the count the constructor reads before looping over entries.
        parcel.writeInt(features.size)
        repeat(features.size) {
            parcel.writeParcelable(features[it], flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NearbyStoreViewData> {
        override fun createFromParcel(parcel: Parcel): NearbyStoreViewData {
            return NearbyStoreViewData(parcel)
        }

        override fun newArray(size: Int): Array<NearbyStoreViewData?> {
            return arrayOfNulls(size)
        }
    }
}
