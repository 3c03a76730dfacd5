/*
 * Turns a flow of NearbyStore values into a flow of store names. Each element is mapped through
 * StoreNameCollector only when the flow is collected.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.NearbyStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoreNameFlow(private val source: Flow<NearbyStore>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) = this.source.collect(StoreNameCollector(collector))
}
