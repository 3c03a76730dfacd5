/*
 * Selects receipts whose isLocal flag is false, with no ordering or limit applied.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.ReceiptEntity

object ReceiptNotLocalFilter : (QueryBuilder<ReceiptEntity>) -> Unit {
    override fun invoke(p1: QueryBuilder<ReceiptEntity>) = p1.filter()

    fun QueryBuilder<ReceiptEntity>.filter() {
        equalTo("isLocal", false)
    }
}
