package o

import com.jaldara.emea.base_kmm.data.vo.NearbyStore
import kotlinx.coroutines.flow.FlowCollector

// Emits the part of the store key before the first "-", or "" when there is no store or key.
class StoreNameCollector<T>(private val collector: FlowCollector<String>) : FlowCollector<T> {
    /**
     * Key "ab-12-x" emits "ab"; a key without "-" is emitted whole.
     */
    override suspend fun emit(value: T) = collector.emit((value as NearbyStore?)?.storeNumber?.split("-")?.get(0) ?: "")
}
