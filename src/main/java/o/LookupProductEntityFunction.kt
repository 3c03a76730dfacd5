/*
 * Wraps a repository as a suspending function from product id to entity or null, delegating each
 * call to the repository's lookup.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.ProductEntity

// Suspending adapter for MenuRepository.getProductEntityByProductId.
internal class LookupProductEntityFunction(val receiver: MenuRepository) : suspend (String) -> ProductEntity? {
    suspend fun lookupProductEntity(productId: String): ProductEntity? {
        return receiver.getProductEntityByProductId(productId)
    }

    override suspend fun invoke(productId: String): ProductEntity? {
        return lookupProductEntity(productId)
    }
}
