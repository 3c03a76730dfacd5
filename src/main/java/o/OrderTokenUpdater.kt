/*
 * Query filter selecting receipts whose order token is in the given list and whose hasTableService
 * flag is true.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.ReceiptEntity

internal class OrderTokenUpdater(private val orderTokens: List<String>) :
    (QueryBuilder<ReceiptEntity>) -> Unit {
    override operator fun invoke(query: QueryBuilder<ReceiptEntity>) {
        query.inList("orderToken", orderTokens)
        query.and()
        query.equalTo("hasTableService", true)
    }
}
