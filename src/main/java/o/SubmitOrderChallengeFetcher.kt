/*
 * Turns a generic fetch into a payment retry: fetch casts its argument and hands it to execute,
 * which passes order id, payment id and attempt to the repository.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.SubmitOrderChallengePossibilityDTO

class SubmitOrderChallengeFetcher(private val repository: PaymentRepository) : Fetchable<Any?, Any?> {

    override suspend fun fetch(founded: Any?): Any? {
        // Any other argument type, null included, makes this cast throw.
        return execute(founded as RetryPaymentParams)
    }

    override fun start() {
        super.start()
    }

    suspend fun execute(admin: RetryPaymentParams): SubmitOrderChallengePossibilityDTO {
        return this.repository.retryPayment(admin.getOrderId(), admin.getPaymentId(), admin.getAttempt())
    }
}
