package o

import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData
import kotlinx.coroutines.flow.FlowCollector

/** Maps the store of each order snapshot to NearbyStoreViewData and emits it downstream. */
internal class StoreViewCollector(
    private val downstream: FlowCollector<NearbyStoreViewData>,
) : FlowCollector<OrderSnapshot> {
    override suspend fun emit(value: OrderSnapshot) {
        // Snapshots without a store, or mapping to null, emit nothing; the store's own number is
        // passed as selected.
        val vo = value.nearbyStore ?: return
        val mapped = NearbyStoreMapper.map(vo, selectedStoreName = vo.name)
        mapped?.let { downstream.emit(it) }
    }
}
