/*
 * Represents the outcomes of a cart button as sealed subtypes, and provides a builder action that
 * removes a product's favourite mark. The builder gets the product's post DTO from a cached
 * payload or from a remote fetch. It then calls the cart repository to mark the product as not
 * favourite, and restores the flag if that call throws.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.CartProductId
import com.jaldara.emea.order_kmm.data.vo.TranslationDTO
import com.jaldara.emea.order_kmm.usecases.ModifyProductInCartUseCaseParams

sealed class ButtonOptions {
    data class Translated(
        val translation: TranslationDTO,
        val productId: CartProductId
    ) : ButtonOptions() {
        // The text of this representation is kept exactly as the shipped build produces it.
        override fun toString(): String =
            "IPackageStatsObserver(asInterface=$translation, IPackageStatsObserver=$productId)"
    }

    data class NotAvailable(val id: String) : ButtonOptions()
    data class Removed(val title: TranslationDTO) : ButtonOptions()
    class ProductModification(val params: ModifyProductInCartUseCaseParams) : ButtonOptions()

    class Builder(
        private val cartRepository: CartRepository,
        private val productDataSource: ProductDataSource
    ) : AsyncAction {
        /**
         * Any input that is not a PayButton throws ClassCastException here. The result is always
         * Unit because processPayment returns nothing.
         */
        override suspend fun execute(input: Any): Any {
            return processPayment(input as PayButton)
        }

        suspend fun processPayment(paymentOption: PayButton) {

            val dto = when (paymentOption) {
                is PayButton.Cached -> paymentOption.payload.dto
                is PayButton.Remote -> {
                    // The remote path fetches by id and converts the result twice, while the
                    // cached path reuses the stored DTO without fetching.
                    val payload = productDataSource.fetchProduct(paymentOption.id)
                    val customisedProduct = payload.toCustomisedProduct()
                    customisedProduct.toPostDto()
                }
            }

            val result = runCatching {
                cartRepository.markFavourite(
                    favouriteProduct = dto,
                    isFavourite = false
                )
            }

            // On failure the product's previous favourite state is put back.
            if (result.exceptionOrNull() != null)
                // This runs only when markFavourite threw. Any exception from this call reaches
                // the caller.
                cartRepository.restoreFavourite(
                    favouriteProduct = dto,
                    isFavourite = true
                )
        }
    }
}
