package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the value of the owner's boolean provider to a [FlowCollector].
 *
 * @param owner The [StateOwner] whose provider is queried.
 */
class SegmentCollector(private val owner: StateOwner) {

    /**
     * Queries the provider once and emits its result to [collector].
     * 
     * @param collector The downstream [FlowCollector] that receives the result.
     */
    suspend fun collect(collector: FlowCollector<Boolean>) {
        // Access the provider and invoke it with a Unit parameter
        val result = owner.booleanProvider().provide(Unit)
        // Each call queries the provider afresh and emits exactly one value; nothing is cached
        // between calls.
        collector.emit(result)
    }
}
