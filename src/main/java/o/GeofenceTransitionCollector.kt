/*
 * Forwards, for each market settings value, whether the given feature is enabled, suspending until
 * the downstream collector accepts it.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.appsettings.MarketAppSettingsDTO
import kotlinx.coroutines.flow.FlowCollector

class GeofenceTransitionCollector(private val downstream: FlowCollector<Boolean>, private val api: MarketFeature) :
    FlowCollector<MarketAppSettingsDTO> {
    override suspend fun emit(value: MarketAppSettingsDTO) {
        return downstream.emit(value.isEnabled(api))
    }
}
