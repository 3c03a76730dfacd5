/*
 * Turns a ProductRequest into a CustomisedProduct, either by looking up its id in the cart
 * repository or by converting a product the request carries.
 */
package order

import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct

class CustomisedProductFetcher(
    private val locations: CartProductRepository,
) : Fetchable {

    override suspend fun fetch(params: Any?): Any? {
        // The cast is unchecked, so a null or non-ProductRequest argument throws instead of
        // yielding null.
        return fetchProduct(params as ProductRequest)
    }

    suspend fun fetchProduct(request: ProductRequest): CustomisedProduct {
        return when (request) {
            is ProductRequest.ProductIdRequest ->
                locations.fetchCartProduct(request.productId()).customisedProduct()
            is ProductRequest.ProductDirectRequest ->
                request.product().toCustomisedProduct()
        }
    }
}
