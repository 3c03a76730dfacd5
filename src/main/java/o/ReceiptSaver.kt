package o

import com.jaldara.emea.order_kmm.data.vo.ReceiptEntity
import shared.OrderRepository

class ReceiptSaver(
    private val repository: OrderRepository
) : Fetchable<Any?, Any?> {
    override suspend fun fetch(param: Any?): Any? {
        // Throws ClassCastException unless param is a ReceiptEntity; the result is Unit.
        return saveReceipt(param as ReceiptEntity)
    }

    suspend fun saveReceipt(receiptEntity: ReceiptEntity) {
        repository.submitReceipts(listOf(receiptEntity))
    }
}
