/*
 * Chooses a ProductModel by trying the menu entity first, then the customized product; a null
 * entity or null mapping falls through to the next.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.MenuEntity
import com.jaldara.emea.order_kmm.data.vo.ProductEntity

internal class ProductLookupCombiner {

    suspend fun combine(menu: MenuEntity?, customized: ProductEntity?): ProductModel? {
        menu?.toProductModel()?.let {
            return it
        }

        customized?.toProductModel()?.let {
            return it
        }

        return null
    }

}
