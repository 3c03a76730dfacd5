/*
 * Turns each Realm change of review entities into one AppReview for the wrapped collector.
 */
package o

import com.jaldara.emea.base_kmm.data.appreview.AppReviewEntity
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.FlowCollector

class ReviewResultCollector(private val collector: FlowCollector<AppReview>) : FlowCollector<ResultsChange<AppReviewEntity>> {
    override suspend fun emit(value: ResultsChange<AppReviewEntity>) {
        // An empty result passes null to ReviewResultMapper.toResult.
        val entity = value.list.firstOrNull()
        collector.emit(ReviewResultMapper.toResult(entity))
    }
}
