package o

import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the values that are [UpdateEvent.ItemsUpdate]. */
class FilteringCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {

    /**
     * Values of any other type are dropped, and nothing is emitted for them.
     */
    override suspend fun emit(value: T) {
        if (value is UpdateEvent.ItemsUpdate) {
            collector.emit(value)
        }
    }
}
