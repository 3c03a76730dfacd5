/*
 * Ignores its Unit request and returns the location source's flow of coordinates as is.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import kotlinx.coroutines.flow.Flow

class LocationFlowSource(private val source: LatestLocationSource) :
    FlowSource<Unit, Flow<LatLngDTO>> {
    override fun apply(request: Unit): Flow<LatLngDTO> {
        return source.locationFlow()
    }
}
