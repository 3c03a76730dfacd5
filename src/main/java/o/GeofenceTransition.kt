/*
 * Maps a market feature to a Boolean flow that reports, for each market settings emission, whether
 * that feature is enabled.
 */
package o

import kotlinx.coroutines.flow.Flow

typealias ScreenTransition = GeofenceTransition

class GeofenceTransition(private val source: SettingsSource) :
    FlowSource<MarketFeature, Flow<Boolean>> {
    override fun apply(api: MarketFeature): Flow<Boolean> {
        val transitionFlow = source.observeMarketSettings()
        return GeofenceTransitionFlow(transitionFlow, api)
    }
}
