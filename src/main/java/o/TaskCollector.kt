/*
 * Turns option and method lists plus two flags into a PaymentState, asking the view model's
 * refreshBalance and isAmountValid about the collected total.
 */
package o

import com.jaldara.emea.base_kmm.data.model.PaymentMethodModel
import kotlinx.coroutines.delay

/** Combines the payment options, payment methods and flag pair into one [PaymentState]. */
internal class TaskCollector(
    private val total: () -> Double,
    private val intent: PaymentViewModel,
) {
    suspend fun collect(
        cards: List<PaymentOption>,
        payments: List<PaymentMethodModel>,
        values: Array<Any?>,
        flags: Array<Boolean>,
    ): PaymentState {
        val amount = total()
        // flags needs at least two entries: index 0 gates the gift balance and index 1 the
        // payment-method section.
        val allowCash = flags[0]
        val showClose = flags[1]
        delay(100)

        // Reads total again after the delay, so showZero can see a different amount than the other
        // checks.
        val showZero = payments.isNotEmpty() &&
            intent.refreshBalance(total())
        // More than one option always counts; a single option counts unless it is the "add" entry.
        val hasCards = cards.takeIf { it.size > 1 }?.let { true }
            ?: cards.getOrNull(0)?.drag?.let { it != PaymentOptionType.ADD_PAYMENT_METHOD }.orFalse()
        // Example: cards holding only the add entry, with showClose true, show payment methods
        // even when payments is non-empty.
        val showPm = (payments.isEmpty() &&
            intent.refreshBalance(amount)) ||
            (!hasCards && showClose)
        val showGift = !hasCards && allowCash
        val showInsuff = intent.refreshBalance(amount)
        val showInvalid = intent.refreshBalance(amount) &&
            !intent.isAmountValid(amount)

        return PaymentState(
            showZeroWarning = showZero,
            hasPaymentMethods = hasCards,
            showPaymentMethods = showPm,
            showGiftBalance = showGift,
            showInsufficientFunds = showInsuff,
            showInvalidAmount = showInvalid,
        )
    }
}
