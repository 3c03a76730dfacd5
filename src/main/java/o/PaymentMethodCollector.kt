/*
 * Transforms each payment method list emitted upstream before handing it to the wrapped collector,
 * using helpers held by the repository.
 */
package o

import com.jaldara.emea.base_kmm.data.model.PaymentMethodModel
import kotlinx.coroutines.flow.FlowCollector

class PaymentMethodCollector(
    private val collector: FlowCollector<List<PaymentMethodModel>>,
    private val intent: PaymentMethodsRepository
) : FlowCollector<List<PaymentMethodModel>> {

    override suspend fun emit(value: List<PaymentMethodModel>) {
        val tileModel = intent.paymentMethodMapper
        val preparedList = tileModel.toPaymentMethods(value)
        // appendGooglePay gets the already mapped list, not the raw upstream value.
        val finalList = intent.appendGooglePay(preparedList)
        collector.emit(finalList)
    }
}
