package com.jaldara.emea.base_kmm.data.vo

/**
 * A store near the user, as the store locator shows it.
 */
data class NearbyStore(
    val availabilityDistance: Float,
    val distance: Float?,
    val isFavorite: Boolean,
    val id: Int = 0,
    val name: String = "",
    val storeNumber: String = "",
    val phoneNumber: String? = null,
    val storeAddress: StoreAddress? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val storeFeatures: List<StoreFilter> = emptyList(),
    val hoursNext7Days: List<Day>? = null,
    val today: Day? = null,
    val openingStatus: OpeningStatus = OpeningStatus.CLOSED_TODAY,
    val availabilityState: AvailabilityState = AvailabilityState.UNAVAILABLE,
    val availability: Availability = Availability.UNAVAILABLE,
    /** The store the user picked (the store repository keeps one). */
    val isSelected: Boolean = false,
    /** The distance from the searched location, not the user's. */
    val searchDistance: Float? = null,
    /** The travel time text per travel type, measured from [travelOrigin]. */
    val travelTimes: Map<TravelType, String> = emptyMap(),
    var travelOrigin: LatLngDTO? = null,
) {
    /** Where the store is, as a travel-time destination. */
    val destination: LatLngDTO get() = LatLngDTO(latitude ?: 0.0, longitude ?: 0.0)

    val isOpen: Boolean get() = openingStatus == OpeningStatus.OPEN_NOW || openingStatus == OpeningStatus.OPEN_247

    enum class OpeningStatus { OPEN_NOW, OPEN_247, CLOSED_NOW, CLOSED_TODAY }

    /** Whether the store takes mobile orders now. */
    enum class AvailabilityState { OPEN, CLOSED, UNAVAILABLE }

    /** Whether the store has table service. */
    enum class Availability { AVAILABLE, UNAVAILABLE }
}
