/*
 * Presents a flow of realm result changes as a flow of PaymentMethod lists. Collecting it collects
 * the source flow through PaymentMethodsCollector, which converts each change.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.PaymentMethod
import com.jaldara.emea.payment_kmm.data.vo.PaymentMethodEntity
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PaymentMethodsFlow(
    private val flow: Flow<ResultsChange<PaymentMethodEntity>>
) : Flow<List<PaymentMethod>> {
    override suspend fun collect(
        collector: FlowCollector<List<PaymentMethod>>
    ) {
        // Each collect call collects the source flow again.
        flow.collect(PaymentMethodsCollector<ResultsChange<PaymentMethodEntity>>(collector = collector))
    }
}
