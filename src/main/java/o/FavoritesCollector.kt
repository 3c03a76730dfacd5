/*
 * Turns each Realm result set of favorite entities into domain favourites. Products already in the
 * repository's favouritesState are reused by id, and any product without a paymentDataRequest is
 * dropped. The list is stored back in favouritesState and then passed downstream.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.FavoriteProductEntity
import io.realm.kotlin.query.RealmResults
import kotlinx.coroutines.flow.FlowCollector

class FavoritesCollector(
    private val downstream: FlowCollector<List<FavouriteProduct>>,
    private val wallet: MenuRepository,
) : FlowCollector<RealmResults<FavoriteProductEntity>> {
    override suspend fun emit(realms: RealmResults<FavoriteProductEntity>) {
        // Reuse an already loaded product with the same id, else build it from the entity.
        val products = realms.map {
            wallet.favouritesState.value.find { existing ->
                it.id == existing.id.value
            } ?: it.toDomainModel(
                LookupProductEntityFunction(wallet)
            )
        }.filter {
            it.paymentDataRequest != null
        }

        // Stored before emitting, so favouritesState already holds this list when downstream
        // receives it.
        wallet.favouritesState.value = products
        downstream.emit(products)
    }
}
