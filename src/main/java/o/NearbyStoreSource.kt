/*
 * Ignores its Unit input and streams the first store of each refresher update, dropping updates
 * that have no stores.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.NearbyStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

class NearbyStoreSource(private val marketRefresher: MarketRefresher) : FlowSource<Unit, Flow<NearbyStore>> {

    override fun apply(unit: Unit): Flow<NearbyStore> =
        FilteredStoreFlow(marketRefresher.updateState).filterNotNull()
}
