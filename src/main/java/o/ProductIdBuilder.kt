/*
 * Filters a product query by its "productId" field; invoke forwards to fillQuery so the object can
 * be passed as a function.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.ProductEntity

internal class ProductIdBuilder(private val productId: String) : (QueryBuilder<ProductEntity>) -> Unit {
    override fun invoke(query: QueryBuilder<ProductEntity>) {
        fillQuery(query)
    }

    fun fillQuery(query: QueryBuilder<ProductEntity>) {
        // Unlike the sku and other id builders, this sets no limit, so every product with this id
        // can match.
        with(query) {
            // if product id matches
            equalTo("productId", productId)
        }
    }
}
