/*
 * Filters a location stream: each value reaches the wrapped collector only if isNotDefault() is
 * true, and any other value is dropped without notice.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import kotlinx.coroutines.flow.FlowCollector

class ValidLocationCollector(
    private val collector: FlowCollector<LatLngDTO>
) : FlowCollector<LatLngDTO> {

    override suspend fun emit(value: LatLngDTO) {
        val isValid = value.isNotDefault()
        if (isValid) {
            collector.emit(value)
        }
    }
}
