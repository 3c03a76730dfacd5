/*
 * Declares the contract for keeping store and order state current. Callers observe the exposed
 * StateFlows and change them through suspend calls that refresh, move the location, pick a store,
 * travel type or filters, or save and read snapshots.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import com.jaldara.emea.base_kmm.data.vo.NearbyStore
import com.jaldara.emea.base_kmm.data.vo.StoreFilter
import com.jaldara.emea.base_kmm.data.vo.TravelType
import kotlinx.coroutines.flow.StateFlow

interface MarketRefresher {
    val updateState: StateFlow<UpdateState>
    val filterState: StateFlow<UpdateState>
    val configState: StateFlow<OrderSnapshot>

    val selectedFilterIds: StateFlow<List<String>>

    suspend fun currentSnapshot(): OrderSnapshot
    suspend fun refresh()
    suspend fun refresh(store: NearbyStore)

    suspend fun updateLocation(location: LatLngDTO)
    suspend fun selectStore(store: NearbyStore)

    suspend fun setTravelType(type: TravelType)
    suspend fun setFilters(ids: List<String>)
    suspend fun loadFilters(): List<StoreFilter>

    companion object

    fun clear()
    suspend fun saveSnapshot(snapshot: OrderSnapshot)
    /**
     * The result is nullable, so callers must handle getting no store back.
     */
    suspend fun findNearbyStore(type: String, loadFirst: Boolean): NearbyStore?
}
