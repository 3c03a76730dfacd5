/*
 * Filters menu queries by type and by a non-negative "root" value, sorting the results by root in
 * ascending order; invoke forwards to fillQuery.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.MenuEntity

internal class MenuTypeBuilder(private val menuType: MenuType) : (QueryBuilder<MenuEntity>) -> Unit {
    override fun invoke(query: QueryBuilder<MenuEntity>) {
        fillQuery(query)
    }

    fun fillQuery(query: QueryBuilder<MenuEntity>) {
        with(query) {
            // check menu type and order by root
            equalTo("menuType", menuType.name)
            and()
            greaterThanOrEqual("root", 0)
            sort("root", Sort.ASC)
        }
    }
}
