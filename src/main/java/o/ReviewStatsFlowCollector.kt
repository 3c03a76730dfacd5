/*
 * For each upstream result, records it on the owning source and then emits whether the in-app
 * review flow should be shown.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import o.ActivityRecognitionResult

class ReviewStatsFlowCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val owner: ReviewStatsSource
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unchecked cast, so a value of any other type throws ClassCastException.
        value as ActivityRecognitionResult

        owner.recordResult(value)

        val timeAdded =
            Instant.fromEpochMilliseconds(value.time)
        // Whole days are truncated, so 7 days 23 hours counts as 7.
        val daysAgo = (Clock.System.now() - timeAdded).inWholeDays

        val hasEnoughVisits = value.label.isNotEmpty()
        val isHighlyEngaged = value.code >= 3
        // Example: added 8 days ago, empty label, code 3 gives true. Exactly 7 days gives
        // false.
        val shouldShowReviewFlow = !hasEnoughVisits && daysAgo > 7 && isHighlyEngaged

        collector.emit(shouldShowReviewFlow)
    }
}
