/*
 * Restricts a ProductEntity query to the held products' productId values through an inList
 * condition.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.ProductEntity

internal class ProductIdCollector(private val products: List<ProductEntity>) : (RealmQueryBuilder<ProductEntity>) -> Unit {
    fun collectProductIds(query: RealmQueryBuilder<ProductEntity>) {
        // A null productId throws a NullPointerException here.
        query.inList("productId", products.map { it.productId!! })
    }
    override fun invoke(query: RealmQueryBuilder<ProductEntity>) = collectProductIds(query)
}
