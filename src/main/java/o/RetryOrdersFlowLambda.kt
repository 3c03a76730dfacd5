/*
 * Runs a RetryDelayLambda, built from the list and the constructor's settings, inside a cold flow
 * and forwards everything it emits to the caller's collector.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.PreviousOrderViewData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Lambda for retrying orders flow.
 */
class RetryOrdersFlowLambda(
    private val retryDelayMs: Long,
    private val maxRetries: Int,
    private val balance: LoyaltyPointsBalance,
    private val retryStepMs: Long
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>, list: List<PreviousOrderViewData>) {
        // The builder is cold, so the lambda is created and run only when emitAll collects it, and
        // it writes into that flow's own collector.
        val delayedFlow = flow<Unit> { RetryDelayLambda(list, retryDelayMs, maxRetries, balance, retryStepMs)(this) }
        collector.emitAll(delayedFlow)
    }
}
