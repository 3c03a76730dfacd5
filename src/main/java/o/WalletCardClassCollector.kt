package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps each emitted card requirement in a [WalletConstants.CardClass] without a product.
 */
class WalletCardClassCollector<T>(private val collector: FlowCollector<WalletConstants.CardClass>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Values must be CardRequirements; anything else throws ClassCastException at this cast.
        collector.emit(WalletConstants.CardClass(value as CardRequirements, null))
    }
}
