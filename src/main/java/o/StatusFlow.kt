package o

import com.jaldara.emea.rewards_kmm.data.vo.RewardsStatusEntity
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect re-collects the query flow, emitting only the first status of every change.
 */
internal class StatusFlow(private val upstream: Flow<ResultsChange<RewardsStatusEntity>>) : Flow<RewardsStatusEntity?>{
    override suspend fun collect(collector: FlowCollector<RewardsStatusEntity?>) {
        // Empty results emit null, so observers also see the status being removed.
        upstream.collect { collector.emit(it.list.firstOrNull()) }
    }
}
