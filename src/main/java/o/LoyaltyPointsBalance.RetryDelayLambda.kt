/*
 * Polls the balance refresh on a timer, capped by maxRetries and gated by the list's first receipt
 * notice.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.PreviousOrderViewData
import kotlinx.coroutines.delay

internal class RetryDelayLambda(
    private val list: List<PreviousOrderViewData>,
    private val retryDelayMs: Long,
    private val maxRetries: Int,
    private val balance: LoyaltyPointsBalance,
    private val retryStepMs: Long
) {
    // Refreshes the balance while the first receipt notice still allows it, waiting a little longer each time.
    suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Unit>) {
        var currentDelay = retryDelayMs
        var attempts = 0

        val retryReceipt = list
            .filterIsInstance<PreviousOrderViewData.ReceiptNoticeViewData>()
            .firstOrNull()

        // With no ReceiptNoticeViewData in the list, or maxRetries at zero or below, the loop
        // never runs; canRetry is checked again on every pass.
        while (retryReceipt?.canRetry() == true && attempts < maxRetries) {
            delay(currentDelay)
            balance.refreshBalance()
            // The wait grows linearly: retryDelayMs 500 and retryStepMs 250 give waits of 500,
            // 750, then 1000 ms.
            currentDelay += retryStepMs
            attempts++
        }
    }
}
