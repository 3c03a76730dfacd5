/*
 * Builds a favourite-product query that matches a customised product by its product id, its number
 * of customisations, and each customisation's sku and quantity; invoke forwards to fillQuery.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.CustomisedProduct
import com.jaldara.emea.order_kmm.data.vo.FavoriteProductEntity

internal class ProductCustomisationsBuilder(private val product: CustomisedProduct) : (QueryBuilder<FavoriteProductEntity>) -> Unit {
    override fun invoke(query: QueryBuilder<FavoriteProductEntity>) {
        fillQuery(query)
    }

    fun fillQuery(query: QueryBuilder<FavoriteProductEntity>) {
        with(query) {
            // if product id, customisations count and each customisation match
            equalTo("productId", product.productId)
            val size = product.customisations.size
            and()
            equalTo("customisations.@count", size)
            // Each customisation adds two conditions joined by and(), so two customisations add
            // four conditions after the count check; with no customisations, only the product id
            // and a count of zero are required.
            product.customisations.forEach {
                and()
                equalTo("customisations.sku", it.sku)
                and()
                equalTo("customisations.quantity", it.quantity)
            }
        }
    }
}
