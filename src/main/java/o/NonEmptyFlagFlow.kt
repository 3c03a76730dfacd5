/*
 * Wraps a flow of results changes into a Boolean flow that reports whether each change is
 * non-empty.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyFlagFlow<T>(private val source: Flow<T>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(NonEmptyFlagCollector(collector))
    }
}
