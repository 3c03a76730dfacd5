/*
 * Collecting this flow runs the source and dispatches each emitted list to the interval as a value
 * update, then emits Unit.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DispatchingFlow(
    private val source: Flow<Any?>,
    private val interval: TimeInterval
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(DispatchingCollector(collector, interval))
    }
}
