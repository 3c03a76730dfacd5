/*
 * Collects the upstream once for each collector and routes its values through
 * CardRequirementsCollector, so each response carries the reference's customised product.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import notifications.ProductReference
import o.ShippingAddressRequirements as ProductRequirements

class CardRequirementsFlow(private val flow: Flow<ProductRequirements?>, private val method: ProductReference) : Flow<GetProductDetailsUseCaseResponse> {
    override suspend fun collect(collector: FlowCollector<GetProductDetailsUseCaseResponse>) {
        flow.collect(CardRequirementsCollector(collector, method))
    }
}
