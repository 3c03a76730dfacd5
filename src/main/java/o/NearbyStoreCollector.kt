package o

import com.jaldara.emea.base_kmm.data.vo.NearbyStore

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector mapping each [SelectedStore] to a [NearbyStore].
 * @property collector responsible for processing data.
 */
class NearbyStoreCollector(
    private val collector: FlowCollector<NearbyStore>,
): FlowCollector<SelectedStore> {

    /**
     * Transforms received data and passes it to the saved collector.
     * @param value for transformation.
     */
    override suspend fun emit(value: SelectedStore) {
        // Each value maps one-to-one through asInterface. The suspending emit holds back the
        // source until downstream finishes.
        collector.emit(value.asInterface())
    }

}
