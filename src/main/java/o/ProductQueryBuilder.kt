/*
 * Builds a menu query comparing productId on product paths under sizes, both directly and under
 * beans, and limits the results to one.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.MenuEntity

internal class ProductQueryBuilder(private val productId: String) : (QueryBuilder<MenuEntity>) -> Unit {
    override fun invoke(query: QueryBuilder<MenuEntity>) {
        query.greaterThanOrEqual("sizes.product.productId", productId)
        query.query()
        query.greaterThanOrEqual("sizes.beans.product.productId", productId)
        query.limit(1)
    }
}
