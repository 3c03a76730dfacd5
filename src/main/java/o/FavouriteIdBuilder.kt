/*
 * Narrows a favourite-product query to the entry whose "id" equals the given favourite id, limited
 * to one result; invoke just forwards to fillQuery, so an instance can be passed wherever a
 * query-filling function is expected.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.FavoriteProductEntity

internal class FavouriteIdBuilder(private val favouriteId: String) : (QueryBuilder<FavoriteProductEntity>) -> Unit {
    override fun invoke(query: QueryBuilder<FavoriteProductEntity>) {
        fillQuery(query)
    }

    fun fillQuery(query: QueryBuilder<FavoriteProductEntity>) {
        with(query) {
            // if favourite id matches
            equalTo("id", favouriteId)
            limit(1)
        }
    }
}
