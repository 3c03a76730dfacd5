/*
 * Wraps each nullable requirements value in a GetProductDetailsUseCaseResponse with no customised
 * product and passes it downstream.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import o.ShippingAddressRequirements as ProductRequirements

class CardClassCollector(
    private val collector: FlowCollector<GetProductDetailsUseCaseResponse>
) : FlowCollector<ProductRequirements?> {
    override suspend fun emit(value: ProductRequirements?) {
        // A null value is still emitted, as a response whose product is null.
        val cardClass = GetProductDetailsUseCaseResponse(
            product = value,
            customisedProduct = null
        )
        collector.emit(cardClass)
    }
}
