/*
 * Narrows a product query to the entry whose "sku" equals the given id, limited to one result;
 * invoke forwards to fillQuery so an instance works as a function.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.ProductEntity

internal class SkuIdBuilder(private val skuId: String) : (QueryBuilder<ProductEntity>) -> Unit {
    override fun invoke(query: QueryBuilder<ProductEntity>) {
        fillQuery(query)
    }

    fun fillQuery(query: QueryBuilder<ProductEntity>) {
        with(query) {
            // if sku matches
            equalTo("sku", skuId)
            limit(1)
        }
    }
}
