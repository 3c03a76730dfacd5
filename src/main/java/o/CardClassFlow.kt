package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardClassFlow(private val flow: Flow<ProductRequirements?>) : Flow<ProductSelection.Result> {
    override suspend fun collect(collector: FlowCollector<ProductSelection.Result>) {
        // Maps each requirements value to a Result without a customised product.
        flow.collect(CardClassCollector(collector))
    }
}
