package o

import com.jaldara.emea.order_kmm.data.vo.CartProduct
import com.jaldara.emea.order_kmm.data.vo.CartProductId
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a status and emits it paired with the product ID.
 */
class ProductStatusCollector(
    private val collector: FlowCollector<Pair<CartProductId, Boolean>>,
    private val product: CartProduct
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Tags each status with the product's ID, rebuilt from id.value on every emit; the Boolean
        // passes through unchanged.
        collector.emit(product.id.value.let { CartProductId(it) } to value)
    }
}
