/*
 * Computes a store state for a location and publishes it into a shared state flow, refetching
 * whenever another writer changed the state first.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import kotlinx.coroutines.flow.MutableStateFlow

internal class CollectStoreStates(
    private val stateFlow: MutableStateFlow<StoreState>,
    private val storesRepository: StoresRepository,
) {

    // Recomputes the state until it is swapped in without a concurrent change.
    suspend fun update(
        it: LatLngDTO
    ) {
        do {
            // This snapshot is both the input to the fetch and the value compareAndSet expects to
            // find.
            val storeState: StoreState = stateFlow.value
            val configState = storesRepository.marketCode()
            val update = storesRepository.fetchStores(it, configState, storeState)
        } while (!stateFlow.compareAndSet(storeState, update))
    }
}
