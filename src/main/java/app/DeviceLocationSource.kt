/*
 * Turns fused location provider fixes into a flow of latitude and longitude pairs. A call to
 * startLocationUpdates may first wait for a location permission, then registers a callback that
 * runs on the main looper. Each callback writes the newest fix into a shared state flow, and
 * locations exposes that flow to collectors. Because it is a state flow, collectors see only the
 * latest value, and an equal consecutive value is not emitted again.
 */
package app

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.Priority
import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import o.LocationPermission
import o.StoreLocationState

class DeviceLocationSource constructor(
    private val context: Context,
    private val store: StoreLocationState,
    private val fusedClient: FusedLocationProviderClient
) : UserLocationSource {

    /**
     * Collectors get nothing until the first fix arrives, because the flow starts at null and
     * nulls are filtered out.
     */
    override val locations: Flow<LatLngDTO>
            get() = latLngFlow.filterNotNull()

    private val latLngFlow: MutableStateFlow<LatLngDTO?> = MutableStateFlow(null)

    /**
     * When isObserveMode is false the wait is skipped and updates are requested at once, whatever
     * the permission state.
     */
    @SuppressLint("MissingPermission")
    override suspend fun startLocationUpdates(isObserveMode: Boolean) {
        // Wait until either location permission has been granted.
        while (isObserveMode &&
            !store.check(context, LocationPermission.ACCESS_FINE_LOCATION) &&
            !store.check(context, LocationPermission.ACCESS_COARSE_LOCATION)
        ) {
            // Re-checks both permissions every two seconds. The loop has no limit, so it can
            // suspend forever if neither permission is granted.
            delay(DELAY)
        }
        // Fixes are wanted every 100 ms and never more often than every 50 ms. The 500 m minimum
        // distance still means a new fix is delivered only after the device moves that far.
        val request = with(LocationRequest.Builder(INTERVAL)) {
            setMinUpdateIntervalMillis(MIN_INTERVAL_UPDATE)
            setMinUpdateDistanceMeters(MIN_DISTANCE_METERS)
            // This is the largest Int value, so the number of updates is not limited in practice.
            setMaxUpdates(MAX_UPDATES)
            setPriority(Priority.PRIORITY_HIGH_ACCURACY)
            build()
        }

        fusedClient.requestLocationUpdates(
            request,
            object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    super.onLocationResult(result)
                    // A result without a last location leaves the previous value in place.
                    result.lastLocation?.let { location ->
                        latLngFlow.value = LatLngDTO(
                            latitude = location.latitude,
                            longitude = location.longitude
                        )
                    }
                }
            },
            Looper.getMainLooper()
        )
    }

    private companion object {
        const val INTERVAL = 100L
        const val MAX_UPDATES = 0x7FFFFFFF
        const val MIN_INTERVAL_UPDATE = 50L
        const val DELAY = 2000L
        const val MIN_DISTANCE_METERS = 500f
    }
}
