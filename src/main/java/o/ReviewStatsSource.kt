/*
 * Builds the review-decision flow from the preference store's activity updates. Each collected
 * result is passed to the connectivity subscriber, labelled as in-app review stats.
 */
package o

import kotlinx.coroutines.flow.Flow
import o.ActivityRecognitionResult
import o.AppPreferenceStore

class ReviewStatsSource(
    private val transitionResult: AppPreferenceStore,
    private val subscriber: ConnectivityStateSubscriber
) : FlowSource<Unit, Flow<Boolean>> {

    override fun apply(input: Unit): Flow<Boolean> =
        ReviewStatsFlow(transitionResult.activityUpdates(), this)

    internal fun recordResult(result: ActivityRecognitionResult) {
        subscriber.apply("In-app review stats" to ReviewStats(result))
    }
}
