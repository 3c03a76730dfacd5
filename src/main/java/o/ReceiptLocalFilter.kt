/*
 * Selects receipts flagged as local whose createdAt is above -1, joining both conditions with
 * and(), newest first.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.ReceiptEntity

object ReceiptLocalFilter : (QueryBuilder<ReceiptEntity>) -> Unit {
    override fun invoke(p1: QueryBuilder<ReceiptEntity>) = p1.filter()

    fun QueryBuilder<ReceiptEntity>.filter() {
        greaterThan("createdAt", -1)
        and()
        equalTo("isLocal", true)
        sort("createdAt", SortOrder.DESC)
    }
}
