/*
 * Builds a filtered copy of the favorite with the repository's product lookup, then writes it in
 * one realm transaction.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.FavoriteProductEntity
import io.realm.kotlin.UpdatePolicy

internal class SaveFavoriteProduct(
    private val wallet: MenuRepository,
    private val product: FavoriteProductEntity,
) {

    suspend operator fun invoke() {
        val newProduct = product.filteredCopy(
            wallet::getProductEntityByProductId
        )

        wallet.getRealm()
            .write {
                // With ALL, a stored object with the same primary key is overwritten.
                this.copyToRealm(newProduct, UpdatePolicy.ALL)
            }

    }
}
