package o

import android.content.Intent
import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class TransitionViewModel(
    private val intentState: MutableStateFlow<Intent?>,
    defaultVehicleProvider: StatsLauncher,
    vehicleInfoProvider: VehicleInfo.Provider
) : BaseGeofenceClient(defaultVehicleProvider, vehicleInfoProvider) {
    override fun context(): LiveDataWrapper<LoadingState> {
        return requestHolder
    }

    /**
     * Emits a new LoadingState whenever either flow emits, but only after both have emitted at
     * least once.
     */
    private val requestHolder: LiveDataWrapper<LoadingState> = combine(
        loadingFlow(),
        errorFlow()
    ) { isLoading, throwable ->
        LoadingState(isLoading, throwable)
    }.toLiveDataWrapper()

    val intentLiveData: LiveData<Intent?> = intentState.toLiveData()

    /**
     * Setting null makes intentLiveData emit null, so observers see no pending intent.
     */
    fun clearIntent() {
        intentState.value = null
    }

    fun setIntent(intent: Intent?) {
        intentState.value = intent
    }
}
