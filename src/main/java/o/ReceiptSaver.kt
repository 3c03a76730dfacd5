package o

import com.jaldara.emea.order_kmm.data.vo.ReceiptEntity
import shared.OrderRepository
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ReceiptSaver(
    private val repository: OrderRepository
) : Fetchable<Any?, Any?> {
    override suspend fun fetch(param: Any?): Any? {
        // Throws ClassCastException unless param is a ReceiptEntity; the result is Unit.
        return saveReceipt(param as ReceiptEntity)
    }

    suspend fun saveReceipt(receiptEntity: ReceiptEntity) {
        // saveReceipts is the repository's suspend call as Java declares it (it takes the continuation).
        suspendCoroutineUninterceptedOrReturn<Unit> { repository.saveReceipts(listOf(receiptEntity), it) }
    }
}
