/*
 * Builds a new UpdateState from one location by refreshing stores for the current market code and
 * the previous state, then publishes it into the shared flow.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import kotlinx.coroutines.flow.MutableStateFlow

internal class StoreStateUpdater(private val flow: MutableStateFlow<UpdateState>, private val repo: StoresRepository) {
    suspend fun update(dto: LatLngDTO) {
        // Recompute from the latest value until the compare-and-set succeeds.
        while (true) {
            val old = flow.value
            val id = repo.marketCode()
            val resFrame = repo.refreshStores(dto, id, old)
            // StateFlow's compareAndSet compares with equals, so an equal concurrent write still
            // counts as a match.
            if (flow.compareAndSet(old, resFrame)) break
        }
    }
}
