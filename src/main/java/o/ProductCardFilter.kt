/*
 * Wraps an upstream card-state flow so that each collection passes its values through a
 * ProductCardEmitter bound to one customised product.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductCardFilter(private val upstream: Flow<CardModule.CardState>, private val product: CustomisedProduct) : Flow<CardModule.CardState> {
    override suspend fun collect(collector: FlowCollector<CardModule.CardState>) = upstream.collect(ProductCardEmitter(collector, product = product))
}
