package o

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO

import kotlinx.coroutines.flow.FlowCollector

class LocationFilterCollector(
    private val collector: FlowCollector<LatLngDTO>
) : FlowCollector<LatLngDTO> {

    override suspend fun emit(value: LatLngDTO) {
        // Locations failing isNotDefault() are dropped silently, never reaching the downstream
        // collector.
        if (value.isNotDefault()) {
            collector.emit(value)
        }
    }
}
