package o

import com.jaldara.emea.base_kmm.data.model.PaymentMethodModel
import com.jaldara.emea.base_kmm.data.vo.PaymentMethod

class PaymentMethodFetcher(
    private val repository: PaymentMethodRepository
): Fetchable<PaymentMethodModel, PaymentMethod> {
    override suspend fun fetch(model: PaymentMethodModel): PaymentMethod {
        // A null paymentMethodType is looked up as an empty string, not rejected.
        return repository.getPaymentMethod(model.paymentMethodType ?: "")
    }
}
