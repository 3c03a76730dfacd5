/*
 * Maps each card request to a flow of card states read from the payment repository; product
 * requests also read the product repository first. Each branch wraps the observed values in a
 * StoredCart, StoredPayment or ProductCard state. Null tokens are dropped before the token branch
 * runs.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class PaymentFlowSource(
        private val paymentRepository: PaymentRepository,
        private val productRepository: ProductRepository
) : FlowSource<CardModule.CardRequest, CardModule.CardState> {

    override fun apply(type: CardModule.CardRequest): Flow<CardModule.CardState> {
        // If a token has a cart product, one StoredCart is emitted; otherwise the card for the
        // token's product is observed, and transformLatest cancels that observation when a newer
        // token arrives.
        return when (type) {
            is CardModule.CardRequest.Order -> paymentRepository.observeOrder(type.orderId).map { CardModule.CardState.StoredCart(it) }
            is CardModule.CardRequest.Stored -> paymentRepository.observeCardFor(type.reference.id).map { CardModule.CardState.StoredPayment(it, type) }
            is CardModule.CardRequest.Card -> paymentRepository.observeCardFor(type.cardId).map { CardModule.CardState.StoredCart(it) }
            is CardModule.CardRequest.Token -> paymentRepository.observeToken(type.tokenId)
                    .filterNotNull()
                    .transformLatest { token ->
                        token.cartProduct()
                                ?.let { emit(CardModule.CardState.StoredCart(it)) }
                                ?: emitAll(paymentRepository.observeCardFor(token.productId).map { CardModule.CardState.ProductCard(it, token.toCustomisedProduct()) })
                    }
            is CardModule.CardRequest.Product -> flow {
                // This fetch runs only when the flow is collected, and runs again on each new
                // collection.
                val cartProduct = productRepository.fetchCartProduct(type.id)
                // One customised product is built here and reused in every ProductCard state that
                // the observed card flow yields.
                val customisedProduct = cartProduct.toCustomisedProduct()
                emitAll(
                        paymentRepository.observeCardFor(cartProduct.productId).map { CardModule.CardState.ProductCard(it, customisedProduct) }
                )
            }
            is CardModule.CardRequest.Code -> paymentRepository.observeCodeFlow(type.code).map { CardModule.CardState.StoredCart(it) }
        }
    }
}
