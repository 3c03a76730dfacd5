/*
 * Receives each results change and emits to the wrapped boolean collector whether that change's
 * list is non-empty.
 */
package o

import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyResultsCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<ResultsChange<*>> {
    override suspend fun emit(value: ResultsChange<*>) {
        collector.emit(value.list.isNotEmpty())
    }
}
