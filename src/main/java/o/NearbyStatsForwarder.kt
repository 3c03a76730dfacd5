/*
 * Emits all values that the view model's locationStore yields for the given flag into the supplied
 * collector, suspending until that source completes.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import o.StoreLocatorViewModel as NearbyStoresViewModel

class NearbyStatsForwarder(private val viewModel: NearbyStoresViewModel) {
    suspend operator fun invoke(flow: FlowCollector<NearbyStoreList>, value: Boolean) =
        flow.emitAll(viewModel.locationStore.apply(value))
}
