/*
 * Adapts an entity-list flow into a result-list flow by collecting upstream through
 * MappedListCollector on every collect call.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedListFlow(
    private val flow: Flow<List<ResultListEntity>>
) : Flow<List<ResultList>> {
    override suspend fun collect(collector: FlowCollector<List<ResultList>>) {
        flow.collect(MappedListCollector(collector))
    }
}
