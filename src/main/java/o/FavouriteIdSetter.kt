package o

import com.jaldara.emea.order_kmm.data.vo.FavoriteProductEntity

// Restricts a favourite product query to the single entry with the given id
class FavouriteIdSetter(private val favouriteId: String) : (RealmQueryBuilder<FavoriteProductEntity>) -> Unit {
    fun applyFavouriteId(query: RealmQueryBuilder<FavoriteProductEntity>) {
        query.equalTo("id", favouriteId)
        // Stops at the first match, so any duplicate ids beyond it are ignored.
        query.limit(1)
    }

    override fun invoke(p1: RealmQueryBuilder<FavoriteProductEntity>) {
        applyFavouriteId(p1)
    }
}
