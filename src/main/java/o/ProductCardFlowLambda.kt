/*
 * Serves as a suspend lambda that, for each ProductIntent, observes card requirements from the
 * repository returned by getPaymentRepository for the stored tokenization type, then emits that
 * flow's items together with the intent's product.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * For each intent, emits the card requirements observed for it, each paired with the intent's product.
 */
class ProductCardFlowLambda(private val type: WalletConstants.PaymentMethodTokenizationType) :
    suspend (FlowCollector<WalletConstants.CardClass>, ProductIntent) -> Unit {

    override suspend fun invoke(flowCollector: FlowCollector<WalletConstants.CardClass>, productIntent: ProductIntent) {
        // May be null; it is read once per intent, before any requirements are observed.
        val product: CustomisedProduct? = productIntent.getProductDetails().getProductId()
        val flow: Flow<CardRequirements> = WalletConstants.PaymentMethodTokenizationType.getPaymentRepository(type)
            .observeCardRequirements(productIntent.getCardQuery())
        // emitAll suspends until the wrapped flow completes, so invoke returns only after every
        // item has been forwarded or the flow fails.
        flowCollector.emitAll(ProductCardEmitterFlow(flow, product))
    }
}
