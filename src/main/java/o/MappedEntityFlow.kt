/*
 * Exposes an entity flow as a summary flow, with each collection running the source and mapping
 * its values through ActivityCollector.
 */
package o

import com.jaldara.emea.rewards_kmm.data.vo.RewardsStatusEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedEntityFlow(private val source: Flow<RewardsStatusEntity?>) : Flow<RewardsStatusSummary?> {
    override suspend fun collect(collector: FlowCollector<RewardsStatusSummary?>) {
        source.collect(ActivityCollector(collector))
    }
}
