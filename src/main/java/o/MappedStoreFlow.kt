package o

import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow of the view data for the stores emitted by the source order snapshots. */
internal class MappedStoreFlow(
    private val source: Flow<OrderSnapshot>,
) : Flow<NearbyStoreViewData> {
    override suspend fun collect(collector: FlowCollector<NearbyStoreViewData>) {
        // Each collect starts a fresh collection of source, so skipped snapshots produce no
        // emission.
        source.collect(StoreViewCollector(collector))
    }
}
