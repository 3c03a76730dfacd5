package o

import com.jaldara.emea.order_kmm.data.vo.ProductEntity

// A function that loads a product entity by product id
internal class ProductByIdFunction(private val wallet: MenuRepository) {
    /**
     * Suspends, so call it from a coroutine; the result may be null.
     */
    suspend operator fun invoke(productId: String): ProductEntity? =
        wallet.getProductEntityByProductId(productId)
}
