/*
 * Turns the store's continuation-based loader into a suspending fetch that keeps only payment
 * methods with both an id and card digits; fetch forwards to fetchPaymentMethods.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.PaymentMethod
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class GetPaymentMethodsUseCase(private val state: PaymentMethodStore) :
    PaymentRepository {
    override suspend fun fetch(params: Unit) = fetchPaymentMethods(params)

    override fun refresh() = super.refresh()

    suspend fun fetchPaymentMethods(input: Unit): List<PaymentMethod> {
        // Only payment methods with both values filled in are returned
        return suspendCoroutineUninterceptedOrReturn<List<PaymentMethod>> { state.loadPaymentMethods(it) }.filter {
            it.paymentMethodId.isNotEmpty() && it.cardLast4Digits.isNotEmpty()
        }
    }
}
