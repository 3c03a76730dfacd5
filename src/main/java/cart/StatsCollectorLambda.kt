package cart

import com.jaldara.emea.order_kmm.data.vo.CartItemCommerceDTO
import com.jaldara.emea.order_kmm.data.vo.CartProductId
import com.jaldara.emea.order_kmm.data.vo.ProductNutritionItemDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.job
import kotlin.jvm.internal.Ref

/**
 * Emits the cart as received. If no line still needs nutrition data, runs the payment
 * steps and emits each of their results; otherwise loads and stores nutrition data for
 * the lines that need it.
 *
 * @receiver [CoroutineScope]
 * @param job receives the [Job] of the running scope
 * @param flow collector the cart states are emitted to
 * @param unprocessedCart [CartState] the unprocessed cart
 * @param builder [CartProcessor] loading nutrition and payment data
 * @param request [CheckoutRequest] the checkout request
 */
private suspend fun CoroutineScope.collectStats(
    job: Ref.ObjectRef<Job>,
    flow: FlowCollector<CartState>,
    unprocessedCart: CartState,
    builder: CartProcessor,
    request: CheckoutRequest
) {
    // Publishes this scope's job through the shared reference before anything is emitted, so
    // whoever holds the same Ref can reach it.
    job.element = coroutineContext.job
    // a. Emit the raw version of the cart with no update
    flow.emit(unprocessedCart)
    // Only a Cart goes further; any other state is emitted once and nothing else happens.
    if (unprocessedCart !is CartState.Cart) {
        return
    }

    // Splits the lines still missing nutrition data by whether they have customizations. When
    // request.hasStatus() is false, both lists are empty and the payment steps run.
    unprocessedCart.getLines().filter { cartLine ->
        cartLine.isEligible() && cartLine.getNutritionalData() == null && cartLine.getCustomizations().isEmpty().not() && request.hasStatus()
    }.also { isCartValid ->
        unprocessedCart.getLines().filter {
            it.isEligible() && it.getNutritionalData() == null && it.getCustomizations().isEmpty() && request.hasStatus()
        }.also { withoutCustomizations ->
            if (isCartValid.isEmpty() && withoutCustomizations.isEmpty()) {
                val paymentStatus = runCatching {
                    builder.loadPaymentStatus(
                        unprocessedCart,
                        request.getStatusId(),
                        request.getPaymentOptions()
                    )
                }.getOrElse { error ->
                    flow.emit(CartState.Failure(error))
                    // Non-local return: after a failed payment-status load, only the Failure is
                    // emitted. Errors from the two later steps are not caught here.
                    return
                }
                flow.emit(paymentStatus)
                // Each payment step takes the previous step's result, so they must run in this
                // order.
                val paymentFlow = builder.loadPaymentFlow(
                    paymentStatus,
                    request.getStatusId(),
                    request.getDeliveryType(),
                    request.getPaymentOptions()
                )
                flow.emit(paymentFlow)
                flow.emit(
                    builder.completePaymentFlow(
                        paymentFlow,
                        request.getStatusId(),
                        request.getDeliveryType(),
                        request.getPaymentOptions()
                    )
                )
            } else {
                // Lines with customizations: match the fetched nutrition items by commerce id and child items
                runCatching {
                    // With no customized lines, the nutrition API is not called but an empty map
                    // is still saved.
                    val nutrition: Map<CartProductId, ProductNutritionItemDTO> = if (isCartValid.isEmpty()) {
                        emptyMap()
                    } else {
                        val nutritionItems = builder.nutritionApi.getProductsNutrition(
                            request.getStatusId(),
                            isCartValid.toCartStatus()
                        )
                        isCartValid.map { cartLine ->
                            val cartItem = cartLine.getCartItem()
                            // A match needs the same commerce id and the same child ids in the
                            // same order. Unmatched lines still get an entry, with an empty DTO.
                            CartProductId(cartLine.getProductId()) to (nutritionItems.items.firstOrNull { item ->
                                item.commerce?.id == cartItem.commerce.id &&
                                    item.childItems?.map { it.commerce.id } == cartItem.childItems?.map { it.commerce.id }
                            } ?: ProductNutritionItemDTO())
                        }.toMap()
                    }
                    builder.nutritionStore.saveNutrition(nutrition)
                }.onFailure {
                    // Each block has its own runCatching, so a failure here still lets the
                    // uncustomized lines be processed.
                    builder.nutritionStore.markFailed(isCartValid.map { CartProductId(it.getProductId()) })
                }

                // Lines without customizations: build the nutrition items from the line itself
                runCatching {
                    // A missing variant gives an empty commerce id. For duplicate product ids,
                    // toMap keeps the last line.
                    val nutrition = withoutCustomizations.map { cartLine ->
                        CartProductId(cartLine.getProductId()) to (cartLine.getNutritionalData()?.dto?.let { nutritionalData ->
                            ProductNutritionItemDTO(
                                listOf(cartLine.getItem()),
                                null,
                                CartItemCommerceDTO(
                                    cartLine.findVariant(cartLine.getVariantKey())?.getCommerceId() ?: "",
                                    cartLine.getVariantKey()
                                ),
                                nutritionalData
                            )
                        } ?: ProductNutritionItemDTO())
                    }.toMap()
                    builder.nutritionStore.saveNutrition(nutrition)
                }.onFailure {
                    builder.nutritionStore.markFailed(withoutCustomizations.map { CartProductId(it.getProductId()) })
                }
            }
        }
    }
}
