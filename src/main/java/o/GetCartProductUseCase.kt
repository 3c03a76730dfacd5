/*
 * Loads a cart product from the repository by its integer value and returns only its id and
 * allergens.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.CartProductId

class GetCartProductUseCase(private val repository: ProductRepository) : Fetchable<Any?, ProductDetailsResponse> {

    override suspend fun fetch(id: Any?): ProductDetailsResponse {
        // A null or non-CartProductId argument fails this cast with an exception.
        id as CartProductId
        return fetchProduct(id.value)
    }

    suspend fun fetchProduct(id: Int): ProductDetailsResponse {
        val product = repository.loadProduct(id)
        return ProductDetailsResponse(product.id, product.allergens)
    }
}
