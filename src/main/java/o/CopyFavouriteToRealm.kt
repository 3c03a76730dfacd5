/*
 * Holds one favourite product entity and, when invoked with a MutableRealm, copies it into that
 * realm through copyFavourite.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.FavoriteProductEntity
import io.realm.kotlin.MutableRealm

internal class CopyFavouriteToRealm(private val favourite: FavoriteProductEntity) : (MutableRealm) -> Unit {
    fun copyFavourite(realm: MutableRealm) {
        realm.copyToRealm(favourite)
    }

    override fun invoke(realm: MutableRealm) = copyFavourite(realm)
}
