package o

import kotlinx.coroutines.flow.combine

internal class GeofenceRequestState(
        accountInfo:AccountInfo,
        transition: Geofence.GeofenceTransition
) : ScopedViewModel(accountInfo,transition) {

    /**
     * combine waits until both flows emit once; each later emission from either rebuilds the
     * request.
     */
    private val currentLocation = holdFlow(
            combine(
                    enabledFlow(),errorsFlow(),
            ) { location,errors ->
                CurrentLocationRequest(location,errors)
            }
    )

    override val context: FlowHolder<CurrentLocationRequest>
        get() = currentLocation
}
