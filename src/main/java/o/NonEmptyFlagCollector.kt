/*
 * Emits true downstream when a results change holds at least one row, and false when it holds
 * none.
 */
package o

import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.FlowCollector

class NonEmptyFlagCollector<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The star projection lets any element type pass.
        val nonEmptyFlag = (value as ResultsChange<*>).list.size > 0
        downstream.emit(nonEmptyFlag)
    }
}
