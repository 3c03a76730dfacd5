package o

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import o.WalletConstants

/**
 * Emits the previous orders for the given pair, or nothing when its first value is empty.
 */
class PaymentFlowLambda(
    private val getPreviousOrdersUseCase: WalletConstants.PaymentCardRecognitionType
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, pair: Pair<*, *>) {
        // The cast throws when first is null or not a CharSequence.
        val flow = if ((pair.first as CharSequence).isNotEmpty()) {
            getPreviousOrdersUseCase.IPackageStatsObserver(pair)
        } else {
            // An empty first value completes at once without emitting anything.
            emptyFlow()
        }
        collector.emitAll(flow)
    }
}
