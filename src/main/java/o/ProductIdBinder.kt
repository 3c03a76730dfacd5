/*
 * Adds an equality condition on productId to a ProductEntity query builder, matching only the
 * given id.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.ProductEntity

internal class ProductIdBinder(
    private val productId: String
) : Function1<QueryBuilder<ProductEntity>, Unit> {
    override fun invoke(realm: QueryBuilder<ProductEntity>) {
        realm.equalTo("productId", productId)
    }
}
