/*
 * Maps a requirements flow to GetProductDetailsUseCaseResponse values through CardClassCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import o.ShippingAddressRequirements as ProductRequirements

class CardClassFlow(private val flow: Flow<ProductRequirements?>) : Flow<GetProductDetailsUseCaseResponse> {
    override suspend fun collect(collector: FlowCollector<GetProductDetailsUseCaseResponse>) {
        // The upstream runs once for each collect call, and each value is forwarded as it arrives.
        flow.collect(CardClassCollector(collector))
    }
}
