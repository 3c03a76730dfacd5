/*
 * Forwards each collected store's nearby store number downstream, emitting null when no nearby
 * store exists.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

public class StoreIdCollector<T>(private val collector: FlowCollector<String?>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as SelectedStore).nearbyStore?.storeNumber.also { collector.emit(it) }
    }
}
