/*
 * Deletes stored product entities whose productId matches one of the given products, using a query
 * built by RealmQueries with a ProductIdCollector filter.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.ProductEntity
import io.realm.kotlin.MutableRealm

internal class DeleteProductsLambda(private val products: List<ProductEntity>) : (MutableRealm) -> Unit? {
    // Returns null when no product has an id and nothing is deleted.
    fun deleteProducts(realm: MutableRealm): Unit? =
        products
            .filter { it.productId != null }
            .takeIf {
                it.isNotEmpty()
            }?.let {
                // Only products with an id reach ProductIdCollector, whose non-null assertion on
                // productId relies on this filter.
                RealmQueries.buildQuery(realm, ProductEntity::class, ProductIdCollector(it))
            }?.let {
                realm.delete(it)
            }

    override fun invoke(realm: MutableRealm) = deleteProducts(realm)
}
