/*
 * Creates a payment method through the store; when no real required action comes back, it waits
 * two seconds and calls the callbacks' fetch before returning.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.PaymentMethodDTO
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO
import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.Duration.Companion.seconds

class RequiredActionFetcher(
    private val state: PaymentMethodStore,
    private val callbacks: Callbacks,
) : Fetchable<PaymentMethodDTO, RequiredActionDTO> {

    override suspend fun fetch(paymentMethod: PaymentMethodDTO): RequiredActionDTO {
        // The store gets the raw continuation and either returns the result directly or resumes
        // the coroutine later.
        val result = suspendCoroutineUninterceptedOrReturn<RequiredActionDTO> { state.createPaymentMethod(paymentMethod, it) }
        val requiredAction = result.requiredAction
        val isEmpty = requiredAction.isNullOrEmpty()
        val hasCompleted = requiredAction != "none"
        // Example: "redirect" returns at once, while null, "" or "none" take the waiting path.
        if (!isEmpty && hasCompleted) {
            return result
        }
        // No required action reported: wait, then notify before returning the result
        delay(2.seconds)
        callbacks.fetch(Unit)
        return result
    }
}
