package o

import kotlinx.coroutines.flow.FlowCollector

// Converts each collected item through the provider before passing it downstream.
class TileStatesCollector<T>(
    private val collector: FlowCollector<TileStatesViewState>,
    private val provider: TileStatesSettingsModel
) : FlowCollector<T> {
    override suspend fun emit(t: T) {
        // An item that is not TileStatesData throws ClassCastException, ending the whole
        // collection.
        collector.emit(TileStatesSettingsModel.buildOverlayOptions(provider, t as TileStatesData))
    }
}
