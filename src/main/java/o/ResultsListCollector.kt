/*
 * Unwraps Realm result changes into their result lists for a downstream collector.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.FavoriteProductEntity
import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.query.RealmResults
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the current result list of each Realm change. */
class ResultsListCollector(
	private val collector: FlowCollector<RealmResults<FavoriteProductEntity>>,
) : FlowCollector<ResultsChange<FavoriteProductEntity>> {

	override suspend fun emit(value: ResultsChange<FavoriteProductEntity>) {
		// The change type is dropped, so initial and updated results look the same downstream.
		collector.emit(value.list)
	}
}
