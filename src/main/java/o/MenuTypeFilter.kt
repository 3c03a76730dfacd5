/*
 * Stateless condition that limits menus to the types SIZED_BEVERAGE, 3D_BEVERAGE or ITEM, used as
 * the first group in MenuSearchFilter.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.MenuEntity

internal object MenuTypeFilter : (QueryCriteria<MenuEntity>) -> Unit {
    override fun invoke(criteria: QueryCriteria<MenuEntity>) {
        criteria.equalTo("type", "SIZED_BEVERAGE")
        criteria.or()
        criteria.equalTo("type", "3D_BEVERAGE")
        criteria.or()
        criteria.equalTo("type", "ITEM")
    }
}
