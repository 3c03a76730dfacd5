package o

import kotlinx.coroutines.flow.Flow

class GeofenceTransition(private val source: SettingsSource) :
    FlowSource<GeofencingApi, Flow<Boolean>> {
    override fun apply(api: GeofencingApi): Flow<Boolean> {
        // Every apply call requests a fresh settings flow and binds it to api.
        val transitionFlow = source.marketAppSettings()
        return GeofenceTransitionFlow(transitionFlow, api)
    }
}
