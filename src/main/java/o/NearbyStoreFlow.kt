package o

import com.jaldara.emea.base_kmm.data.vo.NearbyStore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow mapping each [SelectedStore] of the source flow to a [NearbyStore].
 * @property flow source flow.
 */
class NearbyStoreFlow(
    private val flow: Flow<SelectedStore>,
) : Flow<NearbyStore> {

    /**
     * Each collect call wraps the downstream collector anew and collects the source again.
     */
    override suspend fun collect(collector: FlowCollector<NearbyStore>) = flow.collect(NearbyStoreCollector(collector))

}
