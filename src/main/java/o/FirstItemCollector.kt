/*
 * For each store snapshot, passes only its first store downstream, or null when the snapshot has
 * no stores.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.NearbyStore
import kotlinx.coroutines.flow.FlowCollector

class FirstItemCollector(private val downstream: FlowCollector<NearbyStore?>) : FlowCollector<StoreSnapshot> {

    override suspend fun emit(value: StoreSnapshot) {
        val item = value.stores.firstOrNull()
        downstream.emit(item)
    }
}
