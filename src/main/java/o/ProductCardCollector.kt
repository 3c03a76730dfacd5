package o

import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct
import kotlinx.coroutines.flow.FlowCollector

class ProductCardCollector<T>(
    private val collector: FlowCollector<WalletConstants.CardClass>,
    private val product: CustomisedProduct?
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Values must be CardRequirements; anything else throws ClassCastException at this cast.
        collector.emit(WalletConstants.CardClass(value as CardRequirements, product))
    }
}
