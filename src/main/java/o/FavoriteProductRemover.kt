/*
 * Deletes the matching favourite inside a write transaction on the repository's Realm, leaving its
 * id, or null, in the shared holder.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.FavoriteProductEntity
import kotlin.jvm.internal.Ref

internal class FavoriteProductRemover(
    private val wallet: MenuRepository,
    private val id: Ref.ObjectRef<String?>,
    private val product: FavoriteProductEntity
) : suspend () -> Unit {

    override suspend fun invoke() {
        wallet.getRealm().write(FavoriteProductDeleter(id, product))
    }
}
