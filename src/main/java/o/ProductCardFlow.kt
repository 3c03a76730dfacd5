package o

import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductCardFlow(private val source: Flow<CardRequirements>, private val product: CustomisedProduct?) :
    Flow<WalletConstants.CardClass> {

    /**
     * Each collect re-collects the source, pairing every item with the same product.
     */
    override suspend fun collect(collector: FlowCollector<WalletConstants.CardClass>) {
        source.collect(ProductCardCollector(collector, product))
    }
}
