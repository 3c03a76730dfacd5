package o

import com.jaldara.emea.order_kmm.data.vo.PreviousOrderViewData
import com.jaldara.emea.order_kmm.data.vo.PreviousOrderViewData.ReceiptNoticeViewData
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock

/**
 * Watches the first [ReceiptNoticeViewData] in [items] for expiry.
 *
 * After each wait of [retryDelayMs] it compares the current time with the notice's expiry; once the notice
 * has expired it clears the balance's text state and calls [LoyaltyPointsBalance.loadUserName].
 * Returns at once if [items] holds no receipt notice.
 */
internal class PackageStatsWatcher(
    private val items: List<PreviousOrderViewData>,
    private val retryDelayMs: Long,
    private val balance: LoyaltyPointsBalance
) {
    /**
     * Only the first receipt notice is watched; with none, this returns before any wait.
     */
    suspend fun run() {
        val receipt = items.filterIsInstance<ReceiptNoticeViewData>().firstOrNull()
            ?: return
        delay(retryDelayMs)
        // Ends only when the calling coroutine is cancelled, which interrupts delay.
        while (true) {
            // Once expired, this stays true, so clearing and reloading repeat every retryDelayMs.
            if (Clock.System.now() > receipt.expiresAt) {
                LoyaltyPointsBalance.textState(balance).value = ""
                balance.loadUserName()
            }
            delay(retryDelayMs)
        }
    }
}
