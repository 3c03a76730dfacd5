/*
 * Loads a menu, gathers the product ids from all of its categories, and passes them to the
 * repository in one update.
 */
package app

import com.jaldara.emea.order_kmm.data.vo.MenuId
import com.jaldara.emea.order_kmm.data.vo.ProductId

internal class MenuSync(private val source: MenuRepository) : Fetchable<MenuId> {

    override suspend fun sync(menuId: MenuId) {
        val menu = source.getMenu(menuId)
        // A null menu skips the update entirely.
        menu?.let { result ->
            val productIds = result.categories.flatMap { group ->
                group.products.map {
                    ProductId(it.id)
                }
            }
            source.updateProducts(productIds)
        }
    }
}
