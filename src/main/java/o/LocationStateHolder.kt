/*
 * Keeps the latest location as a StateFlow that starts at a default position. On construction it
 * launches two coroutines: one starts observe-mode updates on the LocationSource2, the other
 * copies each non-null, changed location into the shared state. Readers get the current value or
 * the flow itself. fetch raises updateField on the current value through a compare-and-set loop.
 */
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
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class LocationStateHolder internal constructor(
    private val locationSource: LocationSource2,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
) : LatestLocationSource {
    /**
     * Seeded with the default so latest() has a value before any update arrives.
     */
    private val state = MutableStateFlow(DefaultLocation.createDefaultLatLng())

    init {
        scope.launch {
            locationSource.startLocationUpdates(isObserveMode = true)
        }
        scope.launch {
            locationSource.locations
                .filterNotNull()
                .distinctUntilChanged()
                .collect { latLng ->
                    state.value = latLng
                }
        }
    }

    override fun latest(): LatLngDTO = state.value


    override fun locationFlow(): StateFlow<LatLngDTO> = state

    /**
     * Runs incrementCounter on the caller's continuation and hands back its result directly when
     * it finishes without suspending.
     */
    override fun fetch(continuation: Continuation<in Unit>): Any? =
        suspend { incrementCounter() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun incrementCounter() {
        // Retry until the incremented copy replaces the value it was built from
        while(true) {
            val snapshot = state.value
            val next = snapshot.copy(updateField = snapshot.updateField + 1)
            // If a new location replaced the snapshot in the meantime, the swap fails and the loop
            // reads again, so the increment is applied to the newest location.
            if (state.compareAndSet(snapshot, next)) return
        }
    }
}
