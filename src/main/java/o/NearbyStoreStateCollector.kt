package o

import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll

/**
 * Emits everything from the owner's store flow, wrapped in a
 * [StatsObserverFlow], into [target].
 */
internal class NearbyStoreStateCollector(
    private val target: MutableStateFlow<NearbyStoreViewData?>,
    private val owner: NearbyStoresModel,
) {
    /**
     * emitAll suspends until the wrapped flow completes; each value replaces target's state, so an
     * equal consecutive value is not re-emitted.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun collectStores() {
        target.emitAll(StatsObserverFlow(owner.searchParams.observeStores()) as Flow<NearbyStoreViewData?>)
    }
}
