/*
 * Wraps a payment method flow so each collection routes upstream emissions through
 * PaymentMethodCollector, which applies the repository's mapping steps before the caller sees each
 * list.
 */
package o

import com.jaldara.emea.base_kmm.data.model.PaymentMethodModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PaymentMethodFlow(
    private val flow: Flow<List<PaymentMethodModel>>,
    private val intent: PaymentMethodsRepository
) : Flow<List<PaymentMethodModel>> {

    override suspend fun collect(collector: FlowCollector<List<PaymentMethodModel>>) {
        flow.collect(PaymentMethodCollector(collector, intent))
    }
}
