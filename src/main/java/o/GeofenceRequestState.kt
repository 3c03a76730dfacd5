/*
 * Provides a view state that pairs the latest logged-in value with the latest events value in a
 * CurrentLocationRequest. The same class also serves as UtcTimeState and PlaceFetchState.
 */
package o

import kotlinx.coroutines.flow.combine

// ScreenRegistrar's UtcTimeState and PlaceFetchState: built, like this, from StatsLauncher and
// ScreenTransition alone (SetUtcTimeNamesFactory, FetchPlaceNamesFactory).
typealias UtcTimeState = GeofenceRequestState
typealias PlaceFetchState = GeofenceRequestState

class GeofenceRequestState(
        accountInfo:AccountInfo,
        transition: GeofenceTransition
) : ScopedViewModel(accountInfo,transition) {

    /**
     * combine emits nothing until both flows have emitted once, then emits again whenever either
     * flow changes.
     */
    private val currentLocation = toHolder(
            combine(
                    loggedInFlow(),eventsFlow(),
            ) { location,errors ->
                CurrentLocationRequest(location,errors)
            }
    )

    override val viewState: FlowHolder<CurrentLocationRequest>
        get() = currentLocation
}
