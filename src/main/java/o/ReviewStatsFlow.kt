/*
 * Maps each activity recognition result to a boolean by collecting the upstream flow through
 * ReviewStatsFlowCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import o.ActivityRecognitionResult

class ReviewStatsFlow(
    private val flow: Flow<ActivityRecognitionResult>,
    private val owner: ReviewStatsSource
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        flow.collect(ReviewStatsFlowCollector(collector, owner))
}
