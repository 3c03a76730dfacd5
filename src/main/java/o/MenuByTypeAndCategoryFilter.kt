/*
 * Matches menus of one menu type whose seqNumber equals the category id, and both conditions must
 * hold.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.MenuEntity

class MenuByTypeAndCategoryFilter(private val menuType: MenuType,
                                  private val categoryId: Long,) :
    (QueryBuilder<MenuEntity>) -> Unit {
    override fun invoke(p1: QueryBuilder<MenuEntity>) = p1.filter()

    fun QueryBuilder<MenuEntity>.filter() {
        // The enum is compared by its name string, so renaming a MenuType constant changes what
        // matches.
        equalTo("menuType", menuType.name)
        and()
        equalTo("seqNumber", categoryId)
    }
}
