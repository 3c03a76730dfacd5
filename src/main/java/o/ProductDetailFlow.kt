/*
 * Exposes a favorite change flow as the first favorite mapped to FavouriteProduct, or null when
 * the results are empty.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.FavoriteProductEntity
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductDetailFlow(
	private val flow: Flow<ResultsChange<FavoriteProductEntity>>,
	private val repository: MenuRepository,
) : Flow<FavouriteProduct?> {

	override suspend fun collect(collector: FlowCollector<FavouriteProduct?>) {
		// The repository lets the collector resolve product entities during mapping.
		flow.collect(FirstFavoriteCollector(collector, repository))
	}
}
