/*
 * Flow collector that writes each emitted pair into the interval's two stores, the client first
 * and then the recognition intent.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import o.PaymentsClient

internal class PairValueCollector(private val interval: TimeInterval) : FlowCollector<Pair<PaymentsClient, PaymentCardRecognitionIntent>> {

    suspend fun onEmit(pair: Pair<PaymentsClient, PaymentCardRecognitionIntent>) {
        interval.clientStore.value = pair.first
        interval.intentStore.value = pair.second
    }

    /**
     * Each emission goes through onEmit, so the stores always hold the latest pair.
     */
    override suspend fun emit(value: Pair<PaymentsClient, PaymentCardRecognitionIntent>) {
        onEmit(value)
    }
}
