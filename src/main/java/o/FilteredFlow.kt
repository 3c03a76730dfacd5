/*
 * Re-emits only the source values that are item-update events, passing them through unchanged and
 * dropping everything else.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow(
    private val source: Flow<Any?>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(FilteringCollector(collector))
    }
}
