/*
 * Cold flow: each collection collects the upstream activity flow and emits every value through the
 * counter's countItems as an Int.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActivityFlow(private val upstream: Flow<ActivityData>, private val counter: ActivityCounter) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(MappedActivityCollector(collector, counter))
    }
}
