/*
 * Wraps a FirstOrderRetryLambda run in a cold flow and forwards all its emissions to the caller's
 * collector, so nothing runs until invoke is called.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.PreviousOrderViewData
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class FlowEmitLambda(
    private val retryDelayMs: Long,
    private val balance: LoyaltyPointsBalance
) {
    suspend operator fun invoke(
        collector: kotlinx.coroutines.flow.FlowCollector<Unit>,
        list: List<PreviousOrderViewData>
    ) {
        val firstOrderFlow = flow {
            FirstOrderRetryLambda(list, retryDelayMs, balance).invoke(this)
        }
        // emitAll collects in the current coroutine, so invoke suspends until the inner lambda
        // returns.
        collector.emitAll(firstOrderFlow)
    }
}
