package o

import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct
import kotlinx.coroutines.flow.FlowCollector

class ProductCardEmitter<T>(
    private val collector: FlowCollector<WalletConstants.CardClass>,
    private val product: CustomisedProduct?
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Same wrapping as ProductCardCollector; non-CardRequirements values throw
        // ClassCastException here.
        collector.emit(WalletConstants.CardClass(value as CardRequirements, product))
    }
}
