/*
 * Builds a query condition matching customisation options whose sku equals the given value,
 * applied each time it is invoked on a builder.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.ProductCustomisationOptionEntity

class CustomisationOptionBySkuFilter(private val sku: String) :
    (QueryBuilder<ProductCustomisationOptionEntity>) -> Unit {
    override fun invoke(p1: QueryBuilder<ProductCustomisationOptionEntity>) = p1.filter()

    fun QueryBuilder<ProductCustomisationOptionEntity>.filter(){
        equalTo("sku", sku)
    }
}
