/*
 * Exposes a product change flow as its first product entity per change, emitting null when a
 * change holds none.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.ProductEntity
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductEntityFlow(
	private val flow: Flow<ResultsChange<ProductEntity>>,
) : Flow<ProductEntity?> {

	override suspend fun collect(collector: FlowCollector<ProductEntity?>) {
		flow.collect(FirstOrNullCollector(collector))
	}
}
