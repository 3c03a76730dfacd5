/*
 * Emits into the given collector every list from the repository's observeProducts flow, or nothing
 * when receipts are disabled, and returns once that flow completes.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class ReceiptFlowEmitter(private val cb: ReceiptsRepository) {
    suspend operator fun invoke(collector: FlowCollector<Any>, isReceiptEnabled: Boolean) {
        val receiptsFlow = if (isReceiptEnabled) cb.offerWallet().observeProducts() else flowOf<List<Any>>()
        collector.emitAll(receiptsFlow)
    }
}
