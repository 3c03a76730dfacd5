/*
 * Exposes the stored payment methods as a flow that filters each emitted list, so entries with a
 * missing identifier or card digits never reach collectors.
 */
package app

import com.jaldara.emea.base_kmm.data.vo.PaymentMethod
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import o.PaymentMethodStore

class GetValidPaymentMethods(private val state: PaymentMethodStore) :
    UseCase<Unit, Flow<List<PaymentMethod>>> {
    /**
     * The Unit input is ignored, and each collection follows the store's flow.
     */
    override fun invoke(input: Unit): Flow<List<PaymentMethod>> =
        state.getPayments()
            .map {
                // Keeps only payment methods where both values are non-empty
                it.filter { method -> method.paymentMethodId.isNotEmpty() && method.cardLast4Digits.isNotEmpty() }
            }
}
