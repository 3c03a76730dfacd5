/*
 * Saves one payment method through the shared store as a suspending fetch, with fetch forwarding
 * straight to saveAddress.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.PaymentMethodDTO
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SavePaymentMethodUseCase(private val store: PaymentMethodStore) :
    Fetchable<PaymentMethodDTO, Unit> {

    override suspend fun fetch(params: PaymentMethodDTO) = saveAddress(params)

    override fun refresh() = super.refresh()

    suspend fun saveAddress(paymentMethod: PaymentMethodDTO) {
        // The caller stays suspended until the store resumes the continuation or returns directly,
        // and the Unit result is discarded.
        suspendCoroutineUninterceptedOrReturn<Unit> { store.addPaymentMethod(paymentMethod, it) }
    }
}
