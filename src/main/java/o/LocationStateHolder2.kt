package o

import kotlinx.coroutines.flow.combine

class LocationStateHolder2(
    launcher: StatsLauncher,
    mailItem: Geofence.GeofenceTransition,
) : BaseGeofenceClient(launcher, mailItem) {

    override fun state(): LiveDataWrapper<CurrentLocationRequest> = combinedLocation

    /**
     * combine waits for a first value from both flows, then re-emits whenever either changes.
     */
    private val combinedLocation: LiveDataWrapper<CurrentLocationRequest> =
        asLiveData(combine(locationFlow(), transitionFlow(), ::CurrentLocationRequest))
}
