/*
 * Turns a serialized nearby-store record into a NearbyStore, filling absent fields with defaults
 * so distance, favorite flag, id, number and name are never null.
 */
package com.jaldara.emea.base_kmm.data.vo

import kotlinx.serialization.Serializable

@Serializable
data class NearbyStoreDTO(
    @JvmField val distance: Float? = -1f,
    @JvmField val isFavorite: Boolean? = false,
    val store: StoreDTO? = null,
) {
    /**
     * The same distance fills both distance fields, and context is used only to pick
     * availabilityState. Without a store, the result is CLOSED_TODAY and UNAVAILABLE with an empty
     * feature list.
     */
    fun toNearbyStore(context: String) = NearbyStore(
        availabilityDistance = distance ?: 0f,
        distance = distance ?: 0f,
        isFavorite = isFavorite == true,
        id = store?.id ?: 0,
        storeNumber = store?.storeNumber ?: "",
        name = store?.name ?: "",
        phoneNumber = store?.phoneNumber,
        storeAddress = store?.address?.toStoreAddress(),
        latitude = store?.coordinates?.latitude,
        longitude = store?.coordinates?.longitude,
        storeFeatures = store?.features.orEmpty().map { it.toStoreFeature() },
        hoursNext7Days = store?.hoursNext7Days?.map { it.toDay() },
        today = store?.today?.toDay(),
        openingStatus = store?.openingStatus() ?: NearbyStore.OpeningStatus.CLOSED_TODAY,
        availabilityState = store?.availabilityFor(context) ?: NearbyStore.AvailabilityState.UNAVAILABLE,
        availability = store?.availability() ?: NearbyStore.Availability.UNAVAILABLE,
    )
}
