/*
 * Turns a list of cart products into a flow of PaymentsClient values for the collector. An empty
 * list yields the single EmptyResult; otherwise each product is looked up through the builder's
 * cart repository and the resulting cart items go, as one list, to ProductFlowMapper.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.CartProduct
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class ProductCartItemsLambda(private val builder: TransactionInfo.Builder) :
    suspend (FlowCollector<PaymentsClient>, List<CartProduct>) -> Unit {
    override suspend operator fun invoke(
        flowCollector: FlowCollector<PaymentsClient>,
        cartProducts: List<CartProduct>
    ) {
        // A non-empty input whose products all fail to resolve still reaches ProductFlowMapper as
        // an empty list rather than EmptyResult.
        flowCollector.emitAll(
            if (cartProducts.isEmpty()) flowOf(PaymentsClient.EmptyResult) else
                ProductFlowMapper(
                    flowOf(
                        // Keeps only the products whose source resolves to a cart item
                        cartProducts
                            .mapNotNull { cartProduct ->
                                builder.cartRepository
                                    .findCartItemSource(cartProduct.productId)
                                    ?.toCartItem(cartProduct)
                            }
                            .toList()
                    )
                )
        )
    }
}
