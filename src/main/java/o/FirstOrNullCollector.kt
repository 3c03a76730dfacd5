/*
 * Reduces each product result change to its first entry.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.ProductEntity
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.FlowCollector

class FirstOrNullCollector(
	private val collector: FlowCollector<ProductEntity?>,
) : FlowCollector<ResultsChange<ProductEntity>> {

	override suspend fun emit(value: ResultsChange<ProductEntity>) {
		// An empty result list emits null rather than skipping the change.
		collector.emit(value.list.firstOrNull())
	}
}
