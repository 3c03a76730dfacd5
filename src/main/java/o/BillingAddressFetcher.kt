/*
 * Bridges the PaymentMethodSaver suspend call to the store's continuation-taking addPaymentMethod,
 * so saving a payment method waits on the store.
 */
package o

import app.PaymentMethodSaver
import com.jaldara.emea.base_kmm.data.vo.PaymentMethodDTO
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The billing-address screen's PaymentMethodSaver: adds the method through the payment-method store. */
internal class BillingAddressFetcher(private val state: PaymentMethodStore) : PaymentMethodSaver {
    override suspend fun savePaymentMethod(paymentMethod: PaymentMethodDTO) {
        loadBillingAddress(paymentMethod)
    }

    suspend fun loadBillingAddress(paymentMethod: PaymentMethodDTO) {
        // The lambda's return value is the result: the caller suspends only if addPaymentMethod
        // returns the suspension marker, and otherwise continues at once.
        suspendCoroutineUninterceptedOrReturn<Unit> { state.addPaymentMethod(paymentMethod, it) }
    }
}
