package app

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import kotlinx.coroutines.flow.Flow

/** The device's location fixes, once updates are started. */
interface UserLocationSource {
    val locations: Flow<LatLngDTO>

    /** In observe mode, waits for a location permission first. */
    suspend fun startLocationUpdates(isObserveMode: Boolean)
}
