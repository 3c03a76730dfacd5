/*
 * Selects receipts from a rolling window that ends at the current time.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.ReceiptEntity
import kotlinx.datetime.Clock

object ReceiptRecentFilter : (QueryBuilder<ReceiptEntity>) -> Unit {
    override fun invoke(p1: QueryBuilder<ReceiptEntity>) = p1.filter()

    // Receipts created within the last 90 days, newest first.
    fun QueryBuilder<ReceiptEntity>.filter() {
        // 90 days is 7,776,000,000 ms, and the L suffix keeps the product in Long. The cutoff is
        // recomputed on every call.
        val since = Clock.System.now().toEpochMilliseconds() - (90L * 24 * 60 * 60 * 1000)
        greaterThan("createdAt", since)
        sort("createdAt", SortOrder.DESC)
    }
}
