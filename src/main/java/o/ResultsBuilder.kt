/*
 * Assembles payment options from cards and payment methods via the controller, each group gated by
 * a flag in shouldAdd, which needs at least four entries.
 */
package o

import com.jaldara.emea.base_kmm.data.model.PaymentMethodModel
import com.jaldara.emea.base_kmm.data.vo.Card

internal class ResultsBuilder(private val intent: PaymentMethodsController) {
    // shouldAdd holds four flags, read by position
    suspend fun build(
        paymentMethods: List<PaymentMethodModel>,
        cards: List<Card>,
        shouldAdd: List<Boolean>
    ): List<PaymentOption> {
        val results = mutableListOf<PaymentOption>()
        if (shouldAdd[0]) results.addAll(cards.map { intent.getCardResult(it) })
        if (shouldAdd[1]) results.addAll(paymentMethods.mapNotNull { intent.getPaymentResult(it) })
        // Flag 3 is read before flag 2, so the wallet option precedes Google Pay entries.
        if (shouldAdd[3]) results.add(intent.getWalletResult())
        if (shouldAdd[2]) {
            results.addAll(
                paymentMethods
                    .filter { it.paymentMethodType == "google_pay" }
                    .map { intent.getGooglePayResult() }
            )
        }
        // Flag 1 also appends all controller results last.
        if (shouldAdd[1]) results.addAll(intent.getAllResults())
        return results
    }
}
