/*
 * Realm write block that copies the held favorite product entity into the realm and returns the
 * result of copyToRealm.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.FavoriteProductEntity
import io.realm.kotlin.MutableRealm

internal class FavoriteProductWriter(
    private val entity: FavoriteProductEntity
) : (MutableRealm) -> FavoriteProductEntity {
    // Copies with the default update policy.
    override fun invoke(realm: MutableRealm): FavoriteProductEntity = realm.copyToRealm(
        instance = entity
    )
}
