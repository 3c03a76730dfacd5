package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * method must be Customised, or collection throws on the first value.
 */
class CardRequirementsFlow(private val flow: Flow<ProductRequirements?>, private val method: ProductSelection.Source) : Flow<ProductSelection.Result> {
    override suspend fun collect(collector: FlowCollector<ProductSelection.Result>) {
        flow.collect(CardRequirementsCollector(collector, method))
    }
}
