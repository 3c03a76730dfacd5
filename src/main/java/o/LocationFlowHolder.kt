/*
 * Publishes two streams for a screen. One is a UI state built from the base client's loading and
 * error flows. The other is a one-shot permission state, emitted each time refreshPermissionState
 * combines three boolean checks.
 */
package o

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.combine

class LocationFlowHolder(
    private val cardRepository: GrantBigInteger,
    private val activityTransitionHandler: ActivityTransitionHandler,
    private val constants: ButtonConstants,
    statsLauncher: Placeholder,
    geofenceClient: GeofenceTransition
) : BaseGeofenceClient(statsLauncher,geofenceClient) {

    /**
     * Each emission from either flow pairs with the other flow's latest value to form a new
     * CurrentLocationRequest, which is then passed to toState.
     */
    private val locationRequests = toState(
        combine(loadingFlow(), errorFlow()) { isLoading, error ->
            CurrentLocationRequest(isLoading, error)
        }
    )
    private val stateHolder = EventLiveData<PermissionState>()
    /**
     * Callers get a read-only view, so only this class can emit.
     */
    private val permissionStateLiveData = stateHolder as LiveData<PermissionState>

    override fun uiState() = locationRequests

    fun permissionState() = permissionStateLiveData

    fun refreshPermissionState() {
        launchSafely {
            val isActiveShipper = cardRepository.execute(Unit)
            val hasActivityTransition = activityTransitionHandler.transform(Unit)
            val hasAllRequiredPermissions = constants.b006300630063c0063c(Unit)

            stateHolder.emit(
                when {
                    isActiveShipper && !hasActivityTransition -> LocationFlowHolder.PermissionState.Denied
                    isActiveShipper && hasAllRequiredPermissions -> LocationFlowHolder.PermissionState.Granted
                    isActiveShipper && hasActivityTransition -> LocationFlowHolder.PermissionState.Pending
                    else -> LocationFlowHolder.PermissionState.Idle
                }
            )
        }
    }

    sealed class PermissionState {
        object Idle : PermissionState()
        object Granted : PermissionState()
        object Pending : PermissionState()
        object Denied : PermissionState()
    }

}
