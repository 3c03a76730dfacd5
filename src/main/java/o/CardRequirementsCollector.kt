package o

import kotlinx.coroutines.flow.FlowCollector

class CardRequirementsCollector(
    private val collector: FlowCollector<ProductSelection.Result>,
    private val method: ProductSelection.Source
) : FlowCollector<ProductRequirements?> {
    override suspend fun emit(value: ProductRequirements?) {
        // Requires a Customised source, or the cast throws ClassCastException; runs once per
        // emitted value, null included.
        val customizedProduct = (method as ProductSelection.Source.Customised).customisedProduct()
        collector.emit(
            value = ProductSelection.Result(
                requirements = value,
                customizedProduct = customizedProduct
            )
        )
    }
}
