/*
 * Puts the menu type condition and the name search each in its own group, joined with and().
 */
package o

import com.jaldara.emea.order_kmm.data.vo.MenuEntity

internal class MenuSearchFilter(private val searchPhrase: String?) : (QueryCriteria<MenuEntity>) -> Unit {
    override fun invoke(criteria: QueryCriteria<MenuEntity>) {
        criteria.group(MenuTypeFilter)
        criteria.and()
        criteria.group(MenuNameSearchFilter(searchPhrase))
    }
}
