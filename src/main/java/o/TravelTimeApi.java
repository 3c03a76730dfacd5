package o;

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO;
import com.jaldara.emea.stores_kmm.data.vo.TravelTimeDTO;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Contract for fetching travel time information between an origin and waypoint coordinates.
 *
 * @see TravelTimeDTO
 * @see LatLngDTO
 */
public interface TravelTimeApi {

    /**
     * Fetches travel time information between an origin point and multiple waypoints.
     *
     * @see TravelTimeDTO
     */
    Object fetchTravelTime(LatLngDTO origin, List<LatLngDTO> waypoints, String apiKey, String mode, Continuation<? super TravelTimeDTO> p4);

}
