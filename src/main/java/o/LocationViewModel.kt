/*
 * Exposes a view state that pairs the latest permission and events values into a
 * CurrentLocationRequest.
 */
package o

import kotlinx.coroutines.flow.combine

class LocationViewModel(
    accountInfo: AccountInfo,
    transition: GeofenceTransition,
) : ScopedViewModel(accountInfo, transition) {
    /**
     * combine emits nothing until both flows have emitted, then re-emits with the latest pair
     * whenever either changes.
     */
    private val locationFlow: FlowHolder<CurrentLocationRequest> = toHolder(
        combine(permissionFlow(), eventsFlow()) { autoConsume, previousEvents ->
            CurrentLocationRequest(autoConsume, previousEvents)
        }
    )

    override val viewState: FlowHolder<CurrentLocationRequest>
        get() = locationFlow
}
