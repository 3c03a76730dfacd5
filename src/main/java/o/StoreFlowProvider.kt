package o

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Clock

class StoreFlowProvider(private val marketRefresher: MarketRefresher) :
    FlowSource<Boolean, NearbyStoreList> {

    override fun observeStores(
        sort: Boolean,
    ): Flow<NearbyStoreList> = marketRefresher.storeFlow()
        .map {
            NearbyStoreList(
                // Sorting puts open stores first.
                if (sort) it.stores.sortedBy { item -> !item.isOpen } else it.stores,
                StoreLocationUpdate(Clock.System.now(), LatLngDTO()),
            )
        }.distinctUntilChanged()
}
