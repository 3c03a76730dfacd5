package app

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Emits everything from a flow built for the received list, retrying after [retryDelayMs].
 */
class CollectStatsLambda(
    private val retryDelayMs: Long,
    private val mainLambdaContext: SearchModel,
) {
    suspend fun collectStats(
        collector: FlowCollector<Any?>,
        value: Any?,
    ) {
        // A non-list value, including null, throws ClassCastException before any flow is built.
        value as List<*>
        val flow = flow(RetryFlowBlock(value, retryDelayMs, mainLambdaContext))
        // Suspends until the flow completes.
        collector.emitAll(flow)
    }
}
