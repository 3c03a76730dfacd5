package o

import com.jaldara.emea.base_kmm.data.vo.NearbyStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class NearbyStoreSource(private val marketRefresher: MarketRefresher) : FlowSource<Flow<NearbyStore>> {

    /**
     * Snapshots with no stores are dropped rather than emitted as null.
     */
    override fun invoke(unit: Unit): Flow<NearbyStore> =
        FilteredStoreFlow(marketRefresher.stores).filterNotNull()
}
