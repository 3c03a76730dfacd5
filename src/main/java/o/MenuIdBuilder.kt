/*
 * Narrows a menu query to the menu whose "id" equals the given Long, limited to one result; invoke
 * forwards to fillQuery so the object can be passed as a function.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.MenuEntity

internal class MenuIdBuilder(private val menuId: Long) : (QueryBuilder<MenuEntity>) -> Unit {
    override fun invoke(query: QueryBuilder<MenuEntity>) {
        fillQuery(query)
    }

    fun fillQuery(query: QueryBuilder<MenuEntity>) {
        with(query) {
            // if MenuId matches
            equalTo("id", menuId)
            limit(1)
        }
    }
}
