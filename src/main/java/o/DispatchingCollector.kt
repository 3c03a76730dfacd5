package o

import kotlinx.coroutines.flow.FlowCollector

/** Dispatches each received list to [interval] as a value update, then emits [Unit]. */
class DispatchingCollector(
    private val collector: FlowCollector<Unit>,
    private val interval: TimeInterval
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Only List is checked at runtime; a non-list value throws ClassCastException.
        @Suppress("UNCHECKED_CAST")
        val values = value as List<String>
        interval.dispatch(StoreAction.Data.Values.Update(Payload.Values.ValueList(values)))
        // Unit goes downstream only after dispatch returns for this list.
        collector.emit(Unit)
    }
}
