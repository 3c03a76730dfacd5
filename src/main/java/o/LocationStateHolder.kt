package o

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class LocationStateHolder internal constructor(
    private val locationSource: LocationSource2,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
) : CurrentLocationProvider {
    /**
     * Starts from the default location so readers get a value before the first update arrives.
     */
    private val state = MutableStateFlow(LocationDefaults.initialLatLng())

    init {
        // Launched separately so that, with the default SupervisorJob scope, a failing refresh
        // does not cancel the update collector.
        scope.launch {
            locationSource.refresh(ignoreCache = true)
        }
        scope.launch {
            // Null updates are dropped, so the last known location stays in place.
            locationSource.locationUpdates()
                .filterNotNull()
                .distinctUntilChanged()
                .collect { latLng ->
                    state.value = latLng
                }
        }
    }

    override fun currentLocation(): LatLngDTO = state.value


    override fun locationFlow(): StateFlow<LatLngDTO> = state

    override suspend fun incrementCounter() {
        // Retry until the incremented copy replaces the value it was built from
        while(true) {
            val snapshot = state.value
            val next = snapshot.copy(guardIndex = snapshot.guardIndex + 1)
            if (state.compareAndSet(snapshot, next)) return
        }
    }
}
