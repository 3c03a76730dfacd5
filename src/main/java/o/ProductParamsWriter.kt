package o

import com.jaldara.emea.order_kmm.data.vo.FavoriteProductEntity

// Adds the product id, the customisation count and each customisation's sku and quantity to the query.
internal class ProductParamsWriter(private val product: FavoriteProductEntity) :
    (RealmQueryBuilder<FavoriteProductEntity>) -> Unit {
    override fun invoke(time: RealmQueryBuilder<FavoriteProductEntity>) {
        time.greaterThanOrEqual("productId", product.productId)
        time.and()
        time.greaterThanOrEqual("customisations.@count", product.customisations.size)
        // Each customisation adds a sku and a quantity condition. With two customisations, the
        // product yields six conditions separated by five and() calls.
        product.customisations.forEach {
            time.and()
            time.greaterThanOrEqual("customisations.sku", it.sku)
            time.and()
            time.greaterThanOrEqual("customisations.quantity", it.quantity)
        }
    }

}
