package o;

import java.util.List;

import com.google.android.gms.maps.model.LatLngBounds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface NearbySearch {

    /**
     * Searches for places matching {@code query} within {@code region}.
     * @param query The search term
     * @param region The bounds of the region to search
     * @param success Receives the places found
     * @param failure Receives the error
     */
    void search(String query, LatLngBounds region, Function1<? super List<PlaceResult>, Unit> success, Function1<? super Exception, Unit> failure);

    /**
     * @param place The place to gather details on
     * @param success Receives the place with its details
     * @param failure Receives the error
     */
    void fetchDetails(PlaceResult place, Function1<? super PlaceResult, Unit> success, Function1<? super Exception, Unit> failure);

}
