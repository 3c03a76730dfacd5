/*
 * Wraps a location flow so each collection passes only values whose isNotDefault() returns true
 * downstream.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LatLngFlow(private val source: Flow<LatLngDTO>): Flow<LatLngDTO> {
    override suspend fun collect(collector: FlowCollector<LatLngDTO>) {
        source.collect(LocationFilterCollector(collector))
    }
}
