/*
 * Holds an intent in a shared state flow, exposed as LiveData and replaced or cleared by callers,
 * and builds view state by combining two base-class flows into a LoadingState.
 */
package o

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import o.CurrentLocationRequest as LoadingState
import o.ScopedViewModel as BaseGeofenceClient

class TransitionViewModel(
    private val intentState: MutableStateFlow<Intent?>,
    defaultVehicleProvider: StatsLauncher,
    vehicleInfoProvider: GeofenceTransition
) : BaseGeofenceClient(defaultVehicleProvider, vehicleInfoProvider) {
    override val viewState: FlowHolder<LoadingState>
        get() = requestHolder

    /**
     * combine emits only once both flows have emitted, then pairs their latest values on each
     * update.
     */
    private val requestHolder: FlowHolder<LoadingState> = toHolder(combine(
        loggedInFlow(),
        transitionFlow()
    ) { isLoading, throwable ->
        LoadingState(isLoading, throwable)
    })

    val intentLiveData: LiveData<Intent?> = intentState.asLiveData()

    fun clearIntent() {
        // Observers of intentLiveData then receive null.
        intentState.value = null
    }

    fun setIntent(intent: Intent?) {
        intentState.value = intent
    }
}
