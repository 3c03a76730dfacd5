/*
 * Presents a Realm flow of favorite entities as a flow of domain favourites. Each collect call
 * subscribes upstream through a new FavoritesCollector bound to that caller's collector.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.FavoriteProductEntity
import io.realm.kotlin.query.RealmResults
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductFlow(
    private val flow: Flow<RealmResults<FavoriteProductEntity>>,
    private val wallet: MenuRepository,
) :
    Flow<List<FavouriteProduct>>
{
    override suspend fun collect(collector: FlowCollector<List<FavouriteProduct>>) {
        flow.collect(
            FavoritesCollector(
                collector, wallet
            )
        )
    }
}
