/*
 * Wraps each list received from upstream in CartState.Items and forwards it to the downstream
 * collector.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

internal class MappingCollector(private val flowCollector: FlowCollector<CartState.Items>) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        flowCollector.emit(CartState.Items(value))
    }
}
