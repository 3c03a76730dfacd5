/*
 * Selects favourite products whose createdAt is greater than -1 and orders them by createdAt,
 * newest first.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.FavoriteProductEntity

object FavoriteCreatedAtFilter : (QueryBuilder<FavoriteProductEntity>) -> Unit {
    override fun invoke(p1: QueryBuilder<FavoriteProductEntity>) = p1.filter()

    fun QueryBuilder<FavoriteProductEntity>.filter(){
        greaterThan("createdAt", -1)
        sort("createdAt", SortOrder.DESC)
    }
}
