/*
 * Feeds the owner's location source through LatLngMappingFlow into target, so target always holds
 * the latest wrapped coordinate.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll

/**
 * Emits the owner's location source, mapped through [LatLngMappingFlow],
 * into [target].
 */
internal class LocationEventCollector(
    private val target: MutableStateFlow<OptionalValue<LatLngDTO>?>,
    private val owner: NearbyStoresModel,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun collectLocations() {
        // Suspends until the source flow ends; each valid coordinate is recorded on the owner
        // before target receives it.
        target.emitAll(LatLngMappingFlow(owner.locationSource, owner) as Flow<OptionalValue<LatLngDTO>?>)
    }
}
