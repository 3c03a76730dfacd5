package o

import kotlinx.coroutines.flow.FlowCollector

class CardClassCollector(
    private val collector: FlowCollector<ProductSelection.Result>
) : FlowCollector<ProductRequirements?> {
    override suspend fun emit(value: ProductRequirements?) {
        // Only forwards requirements; customizedProduct is always null, even when requirements
        // exist.
        val cardClass = ProductSelection.Result(
            requirements = value,
            customizedProduct = null
        )
        collector.emit(cardClass)
    }
}
