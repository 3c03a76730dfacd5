/*
 * A stateless singleton that filters menu queries to those whose "menuType" is the literal string
 * PROMO; invoke forwards to fillQuery.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.MenuEntity

internal object PromoMenuBuilder : (QueryBuilder<MenuEntity>) -> Unit {
    override fun invoke(query: QueryBuilder<MenuEntity>) {
        fillQuery(query)
    }

    fun fillQuery(query: QueryBuilder<MenuEntity>) {
        with(query) {
            // if menu type is promo
            equalTo("menuType", "PROMO")
        }
    }
}
