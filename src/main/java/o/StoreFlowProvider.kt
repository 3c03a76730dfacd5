/*
 * Maps each MarketRefresher filter-state emission to a NearbyStoreList, optionally sorted, stamped
 * with the current time and a default LatLngDTO, and skips consecutive equal lists.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Clock

class StoreFlowProvider(private val marketRefresher: MarketRefresher) :
    FlowSource<Boolean, Flow<NearbyStoreList>> {

    override fun apply(
        sort: Boolean,
    ): Flow<NearbyStoreList> = marketRefresher.filterState
        .map {
            // sortedBy is stable, so open stores keep their original order, and so do closed
            // stores.
            NearbyStoreList(
                // Sorting puts open stores first.
                if (sort) it.stores.sortedBy { item -> !item.isOpen } else it.stores,
                StoreLocationUpdate(Clock.System.now(), LatLngDTO()),
            )
        }.distinctUntilChanged()
}
