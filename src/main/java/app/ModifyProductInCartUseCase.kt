/*
 * Applies one cart change described by ModifyProductInCartUseCaseParams and reports it as a
 * ModifyCartResult. It first refreshes the market context and stops if there is no current order.
 * Add requests are turned into a customised product, checked for availability through
 * ProductRepository, converted with the request's options and quantity and added to
 * CartRepository; remove and duplicate requests go straight to the cart.
 */
package app

import com.jaldara.emea.order_kmm.data.vo.ProductId
import com.jaldara.emea.order_kmm.data.vo.TranslationDTO
import com.jaldara.emea.order_kmm.usecases.ModifyProductInCartUseCaseParams

class ModifyProductInCartUseCase (
    private val cart: CartRepository,
    private val api: ProductRepository,
    private val contextWrapper: MarketRefresher
) : Fetchable<ModifyProductInCartUseCaseParams, ModifyCartResult> {

    override suspend fun fetch(params: ModifyProductInCartUseCaseParams): ModifyCartResult {
        val currentOrder = contextWrapper.refresh()

        // Without a current order the cart is left untouched and the original params come back in
        // ProductModification.
        if (currentOrder.order() == null)
            return ModifyCartResult.ProductModification(params)

        // Remove and duplicate return inside this when, so only add requests continue past it.
        val modifyingProduct =
            when (params) {
                is ModifyProductInCartUseCaseParams.AddByBaseCustomisedProduct ->
                    params.customisedProduct()
                is ModifyProductInCartUseCaseParams.AddByReceiptProduct ->
                    params.receiptProduct().toCustomisedProduct()
                is ModifyProductInCartUseCaseParams.AddByFavouriteProductId ->
                    api.fetchIntent(params.favouriteProductId())?.favourite()?.customisedProduct()
                        ?: return ModifyCartResult.ProductUnavailable(params.favouriteProductId())
                is ModifyProductInCartUseCaseParams.RemoveByCartId ->
                    return params.cartProductId().let {
                        cart.remove(it)
                        ModifyCartResult.Removed(TranslationDTO.empty())
                    }
                is ModifyProductInCartUseCaseParams.DuplicateByCartId -> {
                    val cartProduct = cart.duplicate(params.cartProductId())
                    return ModifyCartResult.Added(TranslationDTO.empty(), cartProduct)
                }
            }

        // A favourite can fail twice: an unknown favourite is reported by favourite id, a product
        // with no availability by product id.
        val productAvailability =
            api.availability(modifyingProduct.productId())
                ?: return ModifyCartResult.ProductUnavailable(
                    modifyingProduct.productId()
                )

        val newProduct = modifyingProduct.toCartProduct(params.options(), params.getQuantity())
        val newProductId = cart.add(newProduct)

        return ModifyCartResult.Added(
            productAvailability.resolver(ProductId.of(modifyingProduct.productId()))?.getTranslation()
                ?: productAvailability.defaultTranslation(),
            newProductId
        )
    }
}
