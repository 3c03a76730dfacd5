package o

import kotlinx.coroutines.flow.FlowCollector
import o.ShippingAddressRequirements as CardRequirements

/**
 * Wraps each emitted card requirement in a [GetProductDetailsUseCaseResponse] without a product.
 */
class WalletCardClassCollector<T>(private val collector: FlowCollector<GetProductDetailsUseCaseResponse>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Values must be CardRequirements; anything else throws ClassCastException at this cast.
        collector.emit(GetProductDetailsUseCaseResponse(value as CardRequirements, null))
    }
}
