/*
 * Query filter for receipts whose order token is in the given list and that are marked local.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.ReceiptEntity

internal class LocalOrderTokenUpdater(private val orderTokens: List<String>) :
    (QueryBuilder<ReceiptEntity>) -> Unit {
    override operator fun invoke(query: QueryBuilder<ReceiptEntity>) {
        query.inList("orderToken", orderTokens)
        // Joins the two conditions so both must hold.
        query.and()
        query.equalTo("isLocal", true)
    }
}
