/*
 * Wraps a PlacesClient for a two-step lookup: search turns a text query into PlaceSuggestion
 * items, and fetchPlaceDetails later adds coordinates to one chosen item. Both return at once, and
 * results arrive only through the onSuccess or onFailure callbacks when the client's task
 * completes.
 */
package o

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.jaldara.emea.base_kmm.data.vo.LatLngDTO

internal class PlacesSearchImpl(placesClient: PlacesClient) : PlacesSearch {
    private val placesClient: PlacesClient

    init {
        this.placesClient = placesClient
    }

    override open fun search(
        query: String,
        bounds: LatLngBounds?,
        onSuccess: Function1<List<PlaceSuggestion>, Unit>,
        onFailure: Function1<Exception, Unit>
    ): Unit {
        val builder = FindAutocompletePredictionsRequest.builder()
        builder.setQuery(query)
        if (bounds != null) {
            // Bounds only bias ranking toward the rectangle, built from the southwest and
            // northeast corners; with null bounds no bias is set.
            builder.setLocationBias(RectangularBounds.newInstance(LatLng(bounds.southwest.latitude, bounds.southwest.longitude), LatLng(bounds.northeast.latitude, bounds.northeast.longitude)))
        }
        val request = builder.build()
        // Each prediction becomes one suggestion, in the response's order, through toSuggestions.
        placesClient.findAutocompletePredictions(request)
            .addOnSuccessListener { response ->
                onSuccess.invoke(toSuggestions(response))
            }
            .addOnFailureListener(FailureCallback(onFailure))
        return Unit
    }

    override open fun fetchPlaceDetails(
        suggestion: PlaceSuggestion,
        onSuccess: Function1<PlaceSuggestion, Unit>,
        onFailure: Function1<Exception, Unit>
    ): Unit {
        // Only LAT_LNG from these fields is read back in withPlaceDetails.
        val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)
        // The markerId is the place id that toSuggestions stored from the prediction.
        val request = FetchPlaceRequest.builder(suggestion.markerId, fields).build()
        placesClient.fetchPlace(request)
            .addOnSuccessListener { response ->
                val place = response.getPlace()
                onSuccess.invoke(withPlaceDetails(place, suggestion))
            }
            .addOnFailureListener(FailureCallback(onFailure))
        return Unit
    }

    private final fun toSuggestions(response: FindAutocompletePredictionsResponse): List<PlaceSuggestion> {
        val out = ArrayList<PlaceSuggestion>()
        val autocompletePredictions = response.getAutocompletePredictions()
        for (prediction in autocompletePredictions) {
            // A null style gives the text without styling spans, and toString turns it into a
            // plain String.
            val element = PlaceSuggestion(prediction.getPlaceId(), prediction.getPrimaryText(null).toString(), prediction.getSecondaryText(null).toString())
            out.add(element)
        }
        return out
    }

    private final fun withPlaceDetails(place: Place, start: PlaceSuggestion): PlaceSuggestion {
        // Id and both texts carry over from start, and a place without LatLng yields a null
        // coordinate.
        return PlaceSuggestion(start.markerId, start.primaryText, start.secondaryText, place.getLatLng()?.let { LatLngDTO(it.latitude, it.longitude) })
    }
}
