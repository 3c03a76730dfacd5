/*
 * Turns a flow of selected stores into a flow of their nearby store numbers, possibly null.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class StoreIdFlow(private val flow: Flow<SelectedStore>) :
    Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(StoreIdCollector(collector))
    }
}
