package o

import com.jaldara.emea.order_kmm.data.vo.SubmitOrderChallengePossibilityDTO

/**
 * Hands the params unchanged to the repository, passing tableNumber as tableNumberInput, and
 * returns its result as-is.
 */
class RetryPaymentAction(private val repository: PaymentRepository) : AsyncAction<RetryPaymentParams, SubmitOrderChallengePossibilityDTO> {

    override suspend fun execute(input: RetryPaymentParams): SubmitOrderChallengePossibilityDTO {
        return repository.retryPayment(
            orderId = input.orderId,
            paymentMethodId = input.paymentMethodId,
            tableNumberInput = input.tableNumber,
            tenders = input.tenders
        )
    }
}
