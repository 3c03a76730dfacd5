/*
 * Maps each emitted cart product list to a stream of ID-to-status maps. Every product gets a
 * customisation status flow tagged with its ID by ProductStatusFlow, and CombinedStatusFlow merges
 * those into one map that is rebuilt on every status change.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.CartProductId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

/**
 * Observes a status for every cart product.
 * Returns map of cart product IDs to their status; an empty cart gives an empty map.
 */
class ObserveCartProductStatuses(
    private val locations: CartProductsSource,
    private val versionCodes: CustomisationObserver
) : Transformer<Unit, Flow<Map<CartProductId, Boolean>>> {

    override fun apply(input: Unit): Flow<Map<CartProductId, Boolean>> {
        // transformLatest cancels collection of the previous list's statuses when a new list
        // arrives.
        return locations.observeCartProducts().transformLatest { productList ->
            if (productList.isEmpty()) {
                // An empty cart emits an empty map directly instead of combining zero flows.
                emitAll(flowOf(emptyMap()))
            } else {
                val statusFlows = productList.map { cartProduct ->
                    val customisedProduct = cartProduct.toCustomisedProduct()
                    ProductStatusFlow(
                        statusFlow = versionCodes.observeCustomisation(customisedProduct),
                        product = cartProduct
                    )
                }
                // combine emits only after every product's flow has emitted once; products sharing
                // an ID keep the last pair in the map.
                emitAll(CombinedStatusFlow(statusFlows.toTypedArray()))
            }
        }
    }
}
