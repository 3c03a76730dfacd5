package o

import com.google.android.gms.maps.model.LatLngBounds

/** Searches places by text and fetches the details of a chosen suggestion. */
interface PlacesSearch {
    fun search(
        query: String,
        bounds: LatLngBounds?,
        onSuccess: Function1<List<PlaceSuggestion>, Unit>,
        onFailure: Function1<Exception, Unit>
    )

    fun fetchPlaceDetails(
        suggestion: PlaceSuggestion,
        onSuccess: Function1<PlaceSuggestion, Unit>,
        onFailure: Function1<Exception, Unit>
    )
}
