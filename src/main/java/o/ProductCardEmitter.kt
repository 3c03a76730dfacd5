/*
 * Forwards each card requirement value to a response collector, paired with a single product that
 * may be null, just as ProductCardCollector does.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct
import kotlinx.coroutines.flow.FlowCollector
import o.ShippingAddressRequirements as CardRequirements

class ProductCardEmitter<T>(
    private val collector: FlowCollector<GetProductDetailsUseCaseResponse>,
    private val product: CustomisedProduct?
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast throws on null or on any value that is not a ShippingAddressRequirements.
        collector.emit(GetProductDetailsUseCaseResponse(value as CardRequirements, product))
    }
}
