package o

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// ─── LatLng mapping flow ──────────────────────────────────────────────────────────

/**
 * Returns a [Flow] that maps each [NearbyStoreViewData] from the source flow to an
 * [OptionalValue] targeting [LatLngDTO]. Nulls propagate as [OptionalValue] wrapping null.
 *
 * ## Null / empty handling
 * - [NearbyStoreViewData] is null                 → wrap null in [OptionalValue], emit.
 * - [NearbyStoreViewData.latLng] is null          → wrap null in [OptionalValue], emit.
 * - [NearbyStoreViewData.latLng].isValid() false  → wrap null in [OptionalValue], emit.
 * - Valid [LatLngDTO]                             → wrap in [OptionalValue] and emit.
 *
 * On every valid emission, [NearbyStoresModel.recordLocation] is
 * called inline before the wrapped value is forwarded downstream.
 */
internal class LatLngMappingFlow(
    private val source: Flow<NearbyStoreViewData?>,
    private val owner: NearbyStoresModel,
) : Flow<OptionalValue<LatLngDTO>> {

    override suspend fun collect(collector: FlowCollector<OptionalValue<LatLngDTO>>) {
        source.collect { data ->
            val latLng: LatLngDTO? = data?.latLng?.takeIf { it.isValid() }?.also {
                // Runs before the emit below and only for a valid position, so a missing or
                // invalid one is never recorded.
                owner.recordLocation(it)
            }
            // Emits once per source item, even for null data, so downstream sees the location
            // cleared rather than keeping a stale one.
            collector.emit(OptionalValue(latLng))
        }
    }
}
