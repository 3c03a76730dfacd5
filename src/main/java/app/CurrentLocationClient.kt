package app

import kotlinx.coroutines.flow.combine

class CurrentLocationClient(launcher: StatsLauncher , transition: o.GeofenceTransition) : BaseGeofenceClient(launcher,transition) {

    // Combines the transition and event flows into a location request.
    private val state =
        wrap(combine(transitionFlow(), eventFlow()) {
                // Runs again whenever either flow emits, pairing the latest value from each.
                enabled, events -> CurrentLocationRequest(enabled,events)
        })

    override val currentState: LiveDataWrapper<CurrentLocationRequest>
        get() = state
}
