package o

import com.jaldara.emea.order_kmm.data.vo.ReceiptEntity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** shared.OrderRepository's saveReceipts (a Java call taking the continuation) as the suspend call ReceiptSaver makes. */
suspend fun shared.OrderRepository.submitReceipts(receipts: List<ReceiptEntity>) {
    suspendCoroutineUninterceptedOrReturn<Unit> { saveReceipts(receipts, it) }
}
