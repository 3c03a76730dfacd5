/*
 * Turns a flow of Realm receipt change notifications into a flow of result lists; collecting it
 * collects the source through ReceiptResultsCollector, so each notification yields one list.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.ReceiptEntity
import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.query.RealmResults
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReceiptResultsFlow(
    private val flow: Flow<ResultsChange<ReceiptEntity>>
) : Flow<RealmResults<ReceiptEntity>> {
    override suspend fun collect(collector: FlowCollector<RealmResults<ReceiptEntity>>) {
        flow.collect(ReceiptResultsCollector(collector))
    }
}
