/*
 * Emits downstream the countItems result for each received activity value, in order, suspending
 * whenever the downstream emit suspends.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class MappedActivityCollector(private val downstream: FlowCollector<Int>, private val counter: ActivityCounter) : FlowCollector<ActivityData> {

    override suspend fun emit(value: ActivityData) {
        downstream.emit(counter.countItems(value))
    }
}
