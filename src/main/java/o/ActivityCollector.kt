/*
 * Converts each incoming rewards status entity to a summary before passing it on to the wrapped
 * collector.
 */
package o

import com.jaldara.emea.rewards_kmm.data.vo.RewardsStatusEntity
import kotlinx.coroutines.flow.FlowCollector

class ActivityCollector(private val collector: FlowCollector<RewardsStatusSummary?>) : FlowCollector<RewardsStatusEntity?> {
    override suspend fun emit(value: RewardsStatusEntity?) {
        // Null entities are passed on as null.
        val activities = value?.toSummary()
        collector.emit(activities)
    }
}
