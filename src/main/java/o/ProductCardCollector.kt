/*
 * Adapts a response collector to accept card requirement values, forwarding each wrapped in a
 * GetProductDetailsUseCaseResponse with one fixed, possibly null product.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct
import kotlinx.coroutines.flow.FlowCollector
import o.ShippingAddressRequirements as CardRequirements

class ProductCardCollector<T>(
    private val collector: FlowCollector<GetProductDetailsUseCaseResponse>,
    private val product: CustomisedProduct?
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is null or not a ShippingAddressRequirements makes this cast throw.
        collector.emit(GetProductDetailsUseCaseResponse(value as CardRequirements, product))
    }
}
