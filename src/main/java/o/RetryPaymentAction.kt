/*
 * Retries a payment by passing the request fields and the current continuation to the repository's
 * suspend call, then returns its result.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.SubmitOrderChallengePossibilityDTO
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import shared.OrderRepository as PaymentRepository

class RetryPaymentAction(private val repository: PaymentRepository) : AsyncAction<RetryPaymentParams, SubmitOrderChallengePossibilityDTO> {

    override suspend fun execute(input: RetryPaymentParams): SubmitOrderChallengePossibilityDTO {
        // The repository's Java-declared suspend call takes (orderId, paymentMethodId, tableNumber, tenders) in order.
        return suspendCoroutineUninterceptedOrReturn {
            // The continuation goes last, so the call can return its result at once or suspend and
            // resume this coroutine later.
            repository.retryPayment(input.orderId, input.paymentMethodId, input.tableNumber, input.tenders, it)
        }
    }
}
