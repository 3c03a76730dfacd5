/*
 * Combines the permission flow and the events flow from the base view model into one state flow,
 * wrapping each pair of latest values in a CurrentLocationRequest. Once both sources have emitted,
 * `combine` emits again whenever either one does.
 */
package app

import kotlinx.coroutines.flow.combine
import o.AccountInfo
import o.CurrentLocationRequest
import o.FlowHolder
import o.GeofenceTransition
import o.ScopedViewModel

class CurrentLocationViewModel(
    transitionEvents: AccountInfo,
    deviceFeature: GeofenceTransition,
) : ScopedViewModel(transitionEvents, deviceFeature) {
    /**
     * Built once when the view model is constructed, so every read of `viewState` returns this
     * same holder.
     */
    private val combined: FlowHolder<CurrentLocationRequest> =
        toHolder(
            permissionFlow().combine(
                eventsFlow(),
            ) { permissionsGranted, events ->
                CurrentLocationRequest(
                    permissionsGranted,
                    events,
                )
            },
        )

    override val viewState: FlowHolder<CurrentLocationRequest> get() = combined
}
