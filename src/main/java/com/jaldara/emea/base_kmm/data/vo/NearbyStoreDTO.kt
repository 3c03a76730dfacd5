package com.jaldara.emea.base_kmm.data.vo

import kotlinx.serialization.Serializable
import util.unboxBoolean
import util.unboxFloat
import util.unboxInt

/**
 * Absent JSON keys take these defaults, so a missing distance arrives as -1 while an explicit null
 * stays null.
 */
@Serializable
data class NearbyStoreDTO(
    @JvmField val distance: Float? = -1f,
    @JvmField val isFavorite: Boolean? = false,
    val store: StoreDTO? = null,
) {
    /**
     * Without a store, text fields become empty, status CLOSED_TODAY and availability UNAVAILABLE;
     * features become an empty list but hours stay null. Both distances come from the same value.
     */
    fun toNearbyStore(context: String) = NearbyStore(
        availabilityDistance = distance.unboxFloat(),
        distance = distance.unboxFloat(),
        isFavorite = isFavorite.unboxBoolean(),
        storeNumber = store?.storeNumber.unboxInt(),
        name = store?.name ?: "",
        streetAddress = store?.getStreetAddress() ?: "",
        phoneNumber = store?.getPhoneNumber() ?: "",
        address = store?.getAddress()?.toStoreAddress(),
        latitude = store?.getCoordinates()?.latitude,
        longitude = store?.getCoordinates()?.longitude,
        features = store?.getFeatures().orEmpty().map { it.toFeature() },
        hours = store?.getHours()?.map { it.toDay() },
        today = store?.getToday()?.toDay(),
        status = store?.getStatus() ?: NearbyStore.OpenStatus.CLOSED_TODAY,
        availability = store?.getAvailability(context) ?: NearbyStore.AvailabilityState.UNAVAILABLE,
        serviceType = store?.getServiceType() ?: NearbyStore.ServiceType.UNAVAILABLE,
    )
}
