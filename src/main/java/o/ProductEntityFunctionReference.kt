/*
 * Callable wrapper that forwards a product id to the repository's lookup and returns the product
 * entity it finds.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.ProductEntity
import kotlin.jvm.internal.AdaptedFunctionReference

// Bound reference to MenuRepository.getProductEntityByProductId, adapted to a suspend function.
internal class ProductEntityFunctionReference(
    private val baseVM: MenuRepository
) : AdaptedFunctionReference(
    2,
    baseVM,
    MenuRepository::class.java,
    "getProductEntityByProductId",
    "getProductEntityByProductId(Ljava/lang/String;)Lcom/jaldara/emea/order_kmm/data/vo/ProductEntity;",
    4
), suspend (String?) -> Any? {
    /**
     * Passes the id unchanged, null included, to getProductEntityByProductId, and the declared
     * return narrows Any? to ProductEntity?.
     */
    override suspend operator fun invoke(productId: String?): ProductEntity? =
        baseVM.getProductEntityByProductId(productId)
}
