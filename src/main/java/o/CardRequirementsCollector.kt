/*
 * Pairs each requirements value with the customised product held in the given ProductReference and
 * emits the combined response.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import notifications.ProductReference
import o.ShippingAddressRequirements as ProductRequirements

class CardRequirementsCollector(
    private val collector: FlowCollector<GetProductDetailsUseCaseResponse>,
    private val method: ProductReference
) : FlowCollector<ProductRequirements?> {
    override suspend fun emit(value: ProductRequirements?) {
        // Precondition: method must be ByBaseCustomisedProduct, or this cast throws
        // ClassCastException on the first emission, ending collection.
        val customizedProduct = (method as ProductReference.ByBaseCustomisedProduct).customisedProduct
        collector.emit(
            value = GetProductDetailsUseCaseResponse(
                product = value,
                customisedProduct = customizedProduct
            )
        )
    }
}
