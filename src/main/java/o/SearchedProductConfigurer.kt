/*
 * Configures a menu query to find the first menu whose sizes reference the searched product id,
 * either directly or through their beans.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.MenuEntity
import com.jaldara.emea.order_kmm.data.vo.SearchedProduct
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class SearchedProductConfigurer(private val searchedProduct: SearchedProduct) : Lambda<Unit>(1), Function1<QueryBuilder<MenuEntity>, Unit> {
    override fun invoke(value: QueryBuilder<MenuEntity>) {
        configure(value)
    }

    fun configure(query: QueryBuilder<MenuEntity>) {
        query.inList("sizes.product.productId", searchedProduct.productId)
        // or() joins the two inList conditions, so a match on either path is enough.
        query.or()
        query.inList("sizes.beans.product.productId", searchedProduct.productId)
        query.limit(1)
    }
}
