/*
 * Exposes the repository's product lookup by id as a suspend function value, passing a null result
 * straight through.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.ProductEntity

internal class MenuProductByIdFunction(
    private val receiver: MenuRepository
) : suspend (String) -> ProductEntity? {

    override suspend fun invoke(p1: String): ProductEntity? {
        return receiver.getProductEntityByProductId(p1)
    }
}
