/*
 * Converts a flow of card requirements into response items that carry no product, using
 * WalletCardClassCollector for each value.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import o.ShippingAddressRequirements as CardRequirements

class WalletCardClassFlow(private val source: Flow<CardRequirements>) : Flow<GetProductDetailsUseCaseResponse> {

    override suspend fun collect(collector: FlowCollector<GetProductDetailsUseCaseResponse>) {
        // The source is collected again on each collect call.
        source.collect(WalletCardClassCollector(collector))
    }
}
