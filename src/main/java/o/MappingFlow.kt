/*
 * Exposes a list flow as a cart-items flow; each collection wraps the downstream collector in a
 * MappingCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappingFlow(private val flow: Flow<List<*>>) : Flow<CartState.Items> {
    override suspend fun collect(collector: FlowCollector<CartState.Items>) {
        flow.collect(MappingCollector(collector))
    }
}
