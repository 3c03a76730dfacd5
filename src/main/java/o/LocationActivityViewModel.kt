/*
 * Publishes two states. The view state is built from the logged-in and events flows, each pair of
 * latest values becoming a CurrentLocationRequest. A separate state comes from the location
 * provider's flow.
 */
package o

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class LocationActivityViewModel(
    private val locationProvider: LocationProvider,
    accountInfo: AccountInfo,
    geofenceTransition: GeofenceTransition
) : ScopedViewModel(accountInfo, geofenceTransition) {
    /**
     * combine emits only once both flows have produced a value, then again on every later emission
     * from either one.
     */
    private val requestFlow = combine(
        loggedInFlow(),
        eventsFlow()
    ) { b, t -> CurrentLocationRequest(b, t) }.asState()

    override val viewState get() = requestFlow
    /**
     * The provider's flow runs upstream on Dispatchers.Default.
     */
    fun probableActivities() = locationProvider.apply(Unit)
        .flowOn(Dispatchers.Default)
        .asState()
}
