/*
 * Turns the store's continuation-taking lookup into a suspend fetch, keyed by the model's payment
 * method type.
 */
package o

import com.jaldara.emea.base_kmm.data.model.PaymentMethodModel
import com.jaldara.emea.base_kmm.data.vo.PaymentMethod
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class PaymentMethodFetcher(
    private val repository: PaymentMethodStore
): Fetchable<PaymentMethodModel, PaymentMethod> {
    override suspend fun fetch(model: PaymentMethodModel): PaymentMethod {
        // A null type is passed as an empty string. If the store returns without suspending, that
        // value becomes the result at once.
        return suspendCoroutineUninterceptedOrReturn { repository.getPaymentMethod(model.paymentMethodType ?: "", it) }
    }
}
