/*
 * Finds a product entity by product id through the repository; the result may be null.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.ProductEntity

class ProductEntityLookupAdapter(
	private val repository: MenuRepository,
) {
	suspend fun findProductEntity(productId: String): ProductEntity? = repository.getProductEntityByProductId(productId)
}
