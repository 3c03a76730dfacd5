package o

import com.jaldara.emea.base_kmm.data.vo.NearbyStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that maps each store snapshot to its first nearby store, or null when it has none.
 */
class FilteredStoreFlow(private val source: Flow<StoreSnapshot>) : Flow<NearbyStore?> {
    /**
     * Every collection re-collects the source; only each snapshot's first store is forwarded.
     */
    override suspend fun collect(collector: FlowCollector<NearbyStore?>) {
        source.collect(FirstItemCollector(collector))
    }
}
