/*
 * Maps each Realm results change to its first ProductEntity converted with toProductDetails,
 * emitting null downstream when the list is empty.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.ProductEntity
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.FlowCollector

internal class ProductRequirementsCollector<T>(
    private val collector: FlowCollector<ProductDetails?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as ResultsChange<ProductEntity>).list.firstOrNull()?.toProductDetails() as ProductDetails?)
    }
}
