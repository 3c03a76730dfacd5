/*
 * Resolves a product entity by id via the repository, possibly null.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.ProductEntity

class ProductEntityLookup(
	private val repository: MenuRepository,
) {
	suspend fun lookupProductEntity(id: String): ProductEntity? = repository.getProductEntityByProductId(id)
}
