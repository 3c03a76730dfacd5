/*
 * Finds a product by id in the repository and returns that product's latest version in this
 * transaction, or null.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.ProductEntity
import io.realm.kotlin.MutableRealm

internal class ProductLookupLambda(
    private val wallet: MenuRepository,
    private val realm: MutableRealm
) : (String) -> ProductEntity? {

    override fun invoke(p1: String): ProductEntity? {
        return wallet.getProductEntityByProductId(p1)?.let(realm::findLatest)
    }
}
