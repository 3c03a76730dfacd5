package o

import com.jaldara.emea.order_kmm.data.vo.ProductEntity

internal class ProductByIdReference(
    private val receiver: Any?
) : suspend (String) -> ProductEntity? {
    override suspend fun invoke(productId: String): ProductEntity? {
        return fetch(productId)
    }

    suspend fun fetch(productId: String): ProductEntity? {
        // The receiver must be a MenuRepository; any other value, including null, fails this
        // cast.
        return (receiver as MenuRepository).getProductEntityByProductId(productId)
    }
}
