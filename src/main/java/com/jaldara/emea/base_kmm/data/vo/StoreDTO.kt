/*
 * StoreDTO holds one store record, in serialized form, and turns it into a NearbyStore through
 * toNearbyStore. During that conversion it works out the opening status from today, an
 * availability state from the country code and the XO feature, and an availability flag from the
 * TS feature. It is also written to and read from an Android Parcel by hand. Each nullable
 * non-string field gets an int presence flag, so the Parcel constructor must read fields in
 * exactly the order writeToParcel writes them.
 */
package com.jaldara.emea.base_kmm.data.vo

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import o.NullDefaults

@Serializable
data class StoreDTO(
        val id: Int? = 0,
        val name: String? = null,
        val storeNumber: String? = null,
        val phoneNumber: String? = null,
        val address: StoreAddressDTO? = null,
        val coordinates: LatLngDTO? = null,
        val features: ArrayList<StoreFeatureDTO>? = null,
        val hoursNext7Days: ArrayList<DayDTO>? = null,
        val today: DayDTO? = null,
        @JvmField val xopState: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoreDTO> {
            override fun createFromParcel(parcel: Parcel): StoreDTO {
                return StoreDTO(parcel)
            }

            override fun newArray(size: Int): Array<StoreDTO?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * storeId is only passed to availabilityFor, where it is compared with the address country
     * code. Null name and storeNumber become "", and null features become an empty list, but null
     * hoursNext7Days stays null.
     */
    fun toNearbyStore(storeId: String): NearbyStore {
        return NearbyStore(
                0.0f,
                0.0f,
                false,
                id = NullDefaults.orZero(id),
                name = name ?: "",
                storeNumber = storeNumber ?: "",
                phoneNumber = phoneNumber,
                storeAddress = address?.toStoreAddress(),
                latitude = coordinates?.latitude,
                longitude = coordinates?.longitude,
                storeFeatures = features?.map { it.toStoreFeature() } ?: emptyList(),
                hoursNext7Days = hoursNext7Days?.map { it.toDay() },
                today = today?.toDay(),
                openingStatus = openingStatus(),
                availabilityState = availabilityFor(storeId),
                availability = availability()
        )
    }

    fun openingStatus(): NearbyStore.OpeningStatus {
        // A missing today returns CLOSED_TODAY before any other check. is24Hours is tested before
        // isOpenNow, so a 24-hour day gives OPEN_247 whatever isOpenNow says, and a null isOpenNow
        // counts as CLOSED_NOW.
        val isOpen24 = today ?: return NearbyStore.OpeningStatus.CLOSED_TODAY
        return when {
            // check 24 hour store
            isOpen24.is24Hours() == true -> NearbyStore.OpeningStatus.OPEN_247
            // check whether the store is open now
            isOpen24.isOpenNow() != true -> NearbyStore.OpeningStatus.CLOSED_NOW
            else -> NearbyStore.OpeningStatus.OPEN_NOW
        }
    }

    /**
     * A store whose address is null, or whose country code differs from the given one, is always
     * UNAVAILABLE. OPEN needs all three: an "XO" feature, xopState exactly "available", and today
     * marked open now.
     */
    fun availabilityFor(storeId: String): NearbyStore.AvailabilityState {
        // find returns the first feature with code "XO", so duplicates make no difference.
        val xo = features?.find { it.featureCode() == "XO" }

        val found = address?.getCountryCodeValue() == storeId
        val xopEnabled = xo != null
        val xopAvailable = xopState == "available"
        // Example: the country matches and XO is present, but xopState is "Available" with a
        // capital A, so the result is CLOSED. A null today also makes openNow false.
        val openNow = today?.isOpenNow() == true

        return if (!found) {
            NearbyStore.AvailabilityState.UNAVAILABLE
        } else if (xopEnabled && xopAvailable && openNow) {
            NearbyStore.AvailabilityState.OPEN
        } else {
            NearbyStore.AvailabilityState.CLOSED
        }
    }

    fun availability(): NearbyStore.Availability {
        // Only the presence of a "TS" feature decides this. Opening hours and country play no
        // part.
        val ts = features?.find { it.featureCode() == "TS" }

        return if (ts != null) {
            NearbyStore.Availability.AVAILABLE
        } else {
            NearbyStore.Availability.UNAVAILABLE
        }
    }

    /**
     * Compares the same ten fields as the constructor. The ArrayList fields compare element by
     * element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreDTO) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (storeNumber != other.storeNumber) return false
        if (phoneNumber != other.phoneNumber) return false
        if (address != other.address) return false
        if (coordinates != other.coordinates) return false
        if (features != other.features) return false
        if (hoursNext7Days != other.hoursNext7Days) return false
        if (today != other.today) return false
        return xopState == other.xopState
    }

    /**
     * Calling hashCode on a nullable value gives 0 for null, so null fields still mix into the
     * result. This stays consistent with equals.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + storeNumber.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + coordinates.hashCode()
        result = 31 * result + features.hashCode()
        result = 31 * result + hoursNext7Days.hashCode()
        result = 31 * result + today.hashCode()
        result = 31 * result + xopState.hashCode()
        return result
    }


    /**
     * The order must mirror writeToParcel. For id and today, a flag of 0 means null, otherwise the
     * value follows. For each list, a flag is followed by a size and then that many elements, each
     * rebuilt by its creator. Strings carry their own null marker through readString.
     */
    constructor(parcel: Parcel) : this(
            parcel.let { if (it.readInt() == 0) null else it.readInt() },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.let { if (it.readInt() == 0) null else StoreAddressDTO.CREATOR.createFromParcel(it) },
            parcel.let { if (it.readInt() == 0) null else LatLngDTO.CREATOR.createFromParcel(it) },
            parcel.let { if (it.readInt() == 0) null else it.readInt() }?.let { size -> ArrayList<StoreFeatureDTO>(size).apply { repeat(size) { add(parcelableCreator<StoreFeatureDTO>().createFromParcel(parcel)) } } },
            parcel.let { if (it.readInt() == 0) null else it.readInt() }?.let { size -> ArrayList<DayDTO>(size).apply { repeat(size) { add(parcelableCreator<DayDTO>().createFromParcel(parcel)) } } },
            parcel.let { if (it.readInt() == 0) null else parcelableCreator<DayDTO>().createFromParcel(it) },
            parcel.readString()
    ) {
    }

    /**
     * Returns 0, declaring no special objects such as file descriptors in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null fields write a single 0. Present ones write 1 and then the payload. Example: two
     * features write 1, then 2, then the two feature records in list order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (id == null) writeInt(0) else { writeInt(1); writeInt(id) }
            writeString(name)
            writeString(storeNumber)
            writeString(phoneNumber)
            if (address == null) writeInt(0) else { writeInt(1); address.writeToParcel(this, flags) }
            if (coordinates == null) writeInt(0) else { writeInt(1); coordinates.writeToParcel(this, flags) }
            if (features == null) writeInt(0) else { writeInt(1); writeInt(features.size); features.forEach { it.writeToParcel(parcel, flags) } }
            if (hoursNext7Days == null) writeInt(0) else { writeInt(1); writeInt(hoursNext7Days.size); hoursNext7Days.forEach { it.writeToParcel(parcel, flags) } }
            if (today == null) writeInt(0) else { writeInt(1); today.writeToParcel(this, flags) }
            writeString(xopState)
        }
    }
}
