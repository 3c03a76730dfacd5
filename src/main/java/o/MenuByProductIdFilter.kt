/*
 * Finds a menu that holds the product id either as a size's product or as a bean product within a
 * size.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.MenuEntity

class MenuByProductIdFilter(private val productId: String) : (QueryBuilder<MenuEntity>) -> Unit {
    override fun invoke(p1: QueryBuilder<MenuEntity>) = p1.filter()
    fun QueryBuilder<MenuEntity>.filter(){
        equalTo("sizes.product.productId",productId)
        or()
        equalTo("sizes.beans.product.productId",productId)
        // Caps the result at one menu even when several match.
        limit(1)
    }
}
