/*
 * Pairs the latest values of the two inherited source flows into CurrentLocationRequest objects
 * and exposes that combined stream as the geofence request.
 */
package o

import kotlinx.coroutines.flow.combine

class VisibleRegion(offsetStrategy: OffsetStrategy, geofenceEvent: GeofenceTransition) : LocationRequestSource(offsetStrategy, geofenceEvent) {
    override fun provideGeofenceRequest(): LiveDataWrapper<CurrentLocationRequest> {
        // Built once at construction.
        return requests
    }

    // Builds a new request whenever either source flow emits.
    private val requests: LiveDataWrapper<CurrentLocationRequest> = asInterface(combine(asBinder(), onTransact()) { enabled, geofence ->
        CurrentLocationRequest(enabled, geofence)
    })
}
