/*
 * Matches products whose sku equals the given value, with no limit applied, unlike the productId
 * filters.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.ProductEntity

class ProductBySkuFilter(private val sku: String) : (QueryBuilder<ProductEntity>) -> Unit {
    override fun invoke(p1: QueryBuilder<ProductEntity>) = p1.filter()

    fun QueryBuilder<ProductEntity>.filter() {
        equalTo("sku", sku)
    }
}
