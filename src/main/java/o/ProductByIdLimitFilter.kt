/*
 * Matches the product with the given productId, and limit(1) restricts the query to a single
 * result.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.ProductEntity

class ProductByIdLimitFilter(private val productId: String) : (QueryBuilder<ProductEntity>) -> Unit {
    override fun invoke(p1: QueryBuilder<ProductEntity>) = p1.filter()

    fun QueryBuilder<ProductEntity>.filter(){
        equalTo("productId", productId)
        limit(1)
    }
}
