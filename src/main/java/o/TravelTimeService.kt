/*
 * Fetches travel times from one origin to several waypoints with a single GET to the
 * distance-matrix endpoint and returns the decoded response body.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import com.jaldara.emea.stores_kmm.data.vo.TravelTimeDTO
import io.ktor.http.HttpMethod
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Travel times from one origin to each waypoint: one distance-matrix request, whose URL the
 * client signs (ClientBuilder.createDefaultClient); [apiKey] is the maps client id.
 */
class TravelTimeService(private val apiClient: ApiClient) : TravelTimeApi {

    /**
     * Runs the suspend block on the caller's continuation p4: the result either comes back
     * directly, or COROUTINE_SUSPENDED is returned and p4 is resumed later.
     */
    override fun fetchTravelTime(
        origin: LatLngDTO, waypoints: List<LatLngDTO>, apiKey: String, mode: String, p4: Continuation<in TravelTimeDTO>,
    ): Any? = suspend {
        // Destinations are lat,lng pairs joined by "|": waypoints (1.0, 2.0) and (3.0, 4.0) give
        // "1.0,2.0|3.0,4.0".
        apiClient.request<TravelTimeDTO>(
            RequestParams(
                path = "https://maps.googleapis.com/maps/api/distancematrix/json",
                isAbsolutePath = true,
                httpMethod = HttpMethod.Get,
                granularity = Granularity.NONE,
                queryParams = listOf(
                    "origins" to "${origin.latitude},${origin.longitude}",
                    "destinations" to waypoints.joinToString("|") { "${it.latitude},${it.longitude}" },
                    "mode" to mode,
                    "client" to apiKey,
                ),
            )
        ).body
    }.startCoroutineUninterceptedOrReturn(p4)
}
