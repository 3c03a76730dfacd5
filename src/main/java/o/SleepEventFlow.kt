package o

import app.ScreenState as SleepSegmentEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Combines the latest values of the given [Flow]s into a [SleepSegmentEvent].
 *
 * @param flows The source [Flow]s; their values are read by position.
 */
class SleepEventFlow(private val flows: Array<Flow<Any?>>) : Flow<SleepSegmentEvent> {

    /**
     * Emits a [SleepSegmentEvent] built from the latest item of each [Flow].
     * Values of an unexpected type are passed on as null.
     */
    override suspend fun collect(collector: FlowCollector<SleepSegmentEvent>) {
        // No event appears until every flow has emitted once; then each update re-emits with the
        // others' latest values. Missing positions become null.
        combine(*flows) { typedArray ->
            val result = typedArray.getOrNull(0) as? Boolean
            val level = typedArray.getOrNull(1) as? String
            val badge = typedArray.getOrNull(2) as? Boolean
            val syncBoolean = typedArray.getOrNull(3) as? Boolean
            val activities = typedArray.getOrNull(4) as? ViewState
            val activity = typedArray.getOrNull(5) as? Boolean

            // The third argument comes from position 3 and the fourth from position 2; keep this
            // in step with the constructor.
            SleepSegmentEvent(
                result,
                level,
                syncBoolean,
                badge,
                activities,
                activity
            )
        }.collect(collector)
    }
}
