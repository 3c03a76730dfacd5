/*
 * Lazily maps a TileStatesData flow to TileStatesViewState, with each collection wrapping the
 * downstream collector so every item is converted through the provider.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedStatsFlow(private val source: Flow<TileStatesData>, private val provider: TileStatesSettingsModel) : Flow<TileStatesViewState> {
    override suspend fun collect(collector: FlowCollector<TileStatesViewState>) {
        source.collect(TileStatesCollector(collector, provider))
    }
}
