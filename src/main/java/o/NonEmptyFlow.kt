/*
 * Turns each Realm results change from the source flow into true when its results list holds items
 * and false when it is empty.
 */
package o

import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyFlow(private val source: Flow<ResultsChange<*>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val decorator = NonEmptyResultsCollector(collector)
        source.collect(decorator)
    }
}
