package o

import com.jaldara.emea.order_kmm.data.vo.CartProduct
import com.jaldara.emea.order_kmm.data.vo.CartProductId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that maps a product's status to its cart product ID and status.
 */
class ProductStatusFlow(
    private val statusFlow: Flow<Boolean>,
    private val product: CartProduct
) : Flow<Pair<CartProductId, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Pair<CartProductId, Boolean>>) {
        // Each collect subscribes to statusFlow again and emits one pair per status value, in the
        // same order.
        statusFlow.collect(ProductStatusCollector(collector, product))
    }
}
