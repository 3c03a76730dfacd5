/*
 * Turns a flow of card requirements into a flow of GetProductDetailsUseCaseResponse items, each
 * carrying the product given at construction.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import o.ShippingAddressRequirements as CardRequirements

class ProductCardFlow(private val source: Flow<CardRequirements>, private val product: CustomisedProduct?) :
    Flow<GetProductDetailsUseCaseResponse> {

    override suspend fun collect(collector: FlowCollector<GetProductDetailsUseCaseResponse>) {
        // Each collect call collects the source again through a new ProductCardCollector, so the
        // source may run more than once.
        source.collect(ProductCardCollector(collector, product))
    }
}
