package o

import com.jaldara.emea.order_kmm.data.vo.FavoriteProductEntity
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

// Deletes the stored favourite that matches the product and records its id (null when none matched).
internal class FavoriteProductDeleter(
    private val id: Ref.ObjectRef<String?>,
    private val product: FavoriteProductEntity
) : Function1<MutableRealm, Unit> {
    override fun invoke(mutableRealm: MutableRealm) {
        // Only the first match is removed; any further duplicates stay stored.
        val productToDelete: FavoriteProductEntity? = RealmQueries.buildQuery(
            mutableRealm,
            FavoriteProductEntity::class,
            ProductParamsWriter(product)
        ).find().firstOrNull()

        // The id is read before deleting, because a deleted Realm object can no longer be
        // accessed.
        id.element = productToDelete?.id
        productToDelete?.let { mutableRealm.delete(it) }
    }
}
