/*
 * Adapts a collector of receipt results so it accepts Realm change notifications.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.ReceiptEntity
import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.query.RealmResults
import kotlinx.coroutines.flow.FlowCollector

class ReceiptResultsCollector(
    private val collector: FlowCollector<RealmResults<ReceiptEntity>>
) : FlowCollector<ResultsChange<ReceiptEntity>> {
    override suspend fun emit(value: ResultsChange<ReceiptEntity>) {
        // Only the list of each change is forwarded; the change type and its details are dropped.
        collector.emit(value.list)
    }
}
