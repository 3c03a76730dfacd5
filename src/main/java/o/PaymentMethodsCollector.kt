/*
 * Turns realm result changes into PaymentMethod lists for a wrapped collector. Each change maps
 * the whole current result list with toPaymentMethod, not just the changed items.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.PaymentMethod
import com.jaldara.emea.payment_kmm.data.vo.PaymentMethodEntity
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.FlowCollector

class PaymentMethodsCollector<T>(
    private val collector: FlowCollector<List<PaymentMethod>>
) : FlowCollector<ResultsChange<PaymentMethodEntity>> {
    override suspend fun emit(value: ResultsChange<PaymentMethodEntity>) {
        collector.emit(value.list.map { it.toPaymentMethod() })
    }
}
