/*
 * Presents a Realm ProductEntity results flow as a flow of ProductDetails, built from the first
 * entity of each change.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.ProductEntity
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ProductRequirementsFlow(private val flow: Flow<ResultsChange<ProductEntity>>) :
    Flow<ProductDetails?> {
    override suspend fun collect(collector: FlowCollector<ProductDetails?>) {
        flow.collect(ProductRequirementsCollector(collector))
    }
}
