package o

import com.jaldara.emea.base_kmm.data.vo.appsettings.MarketAppSettingsDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits, for each market app settings value, whether it matches the provided api
 */
class GeofenceTransitionFlow(private val source: Flow<MarketAppSettingsDTO>, private val api: MarketFeature) :
    Flow<Boolean> {
    /**
     * Each collect call collects source again through a new wrapping collector, so nothing is
     * cached or shared between collectors.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return source.collect(GeofenceTransitionCollector(collector, api))
    }
}
