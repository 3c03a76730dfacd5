/*
 * Acts as a realm write block that deletes every stored favorite product, then copies in the given
 * list.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.FavoriteProductEntity
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.types.RealmList

// Replaces all stored favorite products with the given ones.
internal class FavoriteProductsWriter(private val products: RealmList<FavoriteProductEntity>) :
    (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        realm.delete(
            realm.query(
                FavoriteProductEntity::class
            )
        )
        // An empty list leaves no favorites stored.
        products.forEach {
            realm.copyToRealm(it)
        }
    }

}
