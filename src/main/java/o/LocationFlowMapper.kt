/*
 * Wraps a location flow so every collection runs through ValidLocationCollector, which passes on
 * only locations where isNotDefault() holds.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocationFlowMapper(private val flow: Flow<LatLngDTO>) : Flow<LatLngDTO> {
    override suspend fun collect(collector: FlowCollector<LatLngDTO>) {
        flow.collect(ValidLocationCollector(collector))
    }
}
