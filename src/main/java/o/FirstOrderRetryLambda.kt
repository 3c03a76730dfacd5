package o

import com.jaldara.emea.order_kmm.data.vo.PreviousOrderViewData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body that, while the list holds an entry, clears the loading flag after every retry delay.
 */
internal class FirstOrderRetryLambda(
    private val list: List<PreviousOrderViewData>,
    private val retryDelayMs: Long,
    private val balance: LoyaltyPointsBalance
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        // Only Entry items count, so an empty list or one without entries skips the loop and emits
        // nothing.
        val first = list.filterIsInstance<PreviousOrderViewData.Entry>().firstOrNull()
        while (first != null) {
            // first is read once, so the loop repeats until the coroutine is cancelled at delay.
            delay(retryDelayMs)
            balance.loading.value = false
        }
    }
}
