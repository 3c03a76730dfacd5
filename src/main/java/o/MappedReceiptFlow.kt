/*
 * Turns a flow of receipt entity results into a flow of receipt lists by wrapping each downstream
 * collector in ReceiptMappingCollector, which maps every emission.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.ReceiptEntity
import io.realm.kotlin.query.RealmResults
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedReceiptFlow(
    private val flow: Flow<RealmResults<ReceiptEntity>>,
    private val repository: MenuRepository
) : Flow<List<ReceiptItem>> {
    override suspend fun collect(collector: FlowCollector<List<ReceiptItem>>) {
        flow.collect(ReceiptMappingCollector(collector, repository))
    }
}
