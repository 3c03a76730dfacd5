/*
 * Clears the stored menu data by deleting all menus, bean products, menu products and menu
 * translations in turn. It needs a MutableRealm, so it runs inside a Realm write block.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.MenuBeanProduct
import com.jaldara.emea.order_kmm.data.vo.MenuEntity
import com.jaldara.emea.order_kmm.data.vo.MenuProduct
import com.jaldara.emea.order_kmm.data.vo.MenuTranslationEntity
import io.realm.kotlin.MutableRealm

object DeleteAllMenuDataAction : (MutableRealm) -> Unit {
    override fun invoke(p1: MutableRealm) = p1.deleteMenuData()

    fun MutableRealm.deleteMenuData(){
        // Each query has no filter, so it selects every object of that class.
        val allMenu = query(MenuEntity::class)
        delete(allMenu)
        val allBeanProduct = query(MenuBeanProduct::class)
        delete(allBeanProduct)
        val allMenuProduct = query(MenuProduct::class)
        delete(allMenuProduct)
        val allTranslations = query(MenuTranslationEntity::class)
        delete(allTranslations)
    }
}
