/*
 * Turns requirements values into ProductSelection.Result values by collecting the upstream flow
 * through CardProductCollector with the given loader.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardFlow(private val flow: Flow<ProductRequirements?>, private val type: ProductSelection.Loader) : Flow<ProductSelection.Result> {
    override suspend fun collect(collector: FlowCollector<ProductSelection.Result>) {
        flow.collect(CardProductCollector(collector, type))
    }
}
