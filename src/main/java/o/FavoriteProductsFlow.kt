/*
 * Adapts a flow of Realm favorite result changes into a flow of the bare result lists, with
 * ResultsListCollector doing the unwrapping.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.FavoriteProductEntity
import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.query.RealmResults
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FavoriteProductsFlow(
	private val flow: Flow<ResultsChange<FavoriteProductEntity>>,
) : Flow<RealmResults<FavoriteProductEntity>> {
	override suspend fun collect(collector: FlowCollector<RealmResults<FavoriteProductEntity>>) {
		// Each collect call starts a separate collection of the wrapped flow.
		flow.collect(ResultsListCollector(collector))
	}
}
