/*
 * Realm write body run by ReceiptWriteAction: it builds two receipt queries from the tokens of
 * non-local receipts, deletes the first query's matches, then reads the second while storing each
 * receipt.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.ReceiptEntity
import io.realm.kotlin.Deleteable
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.query.RealmQuery

// Removes local copies of the given receipts, carries table-service data over
// from stored receipts with the same order token, then stores all receipts.
internal class ReceiptRealmWriter(private val receipts: List<ReceiptEntity>) :
    (MutableRealm) -> Unit {
    override operator fun invoke(realm: MutableRealm) {
        // Tokens come only from non-local receipts; the result is null if there are none, which
        // skips both queries and the delete.
        val orderTokens = receipts.filter { !it.isLocal }
            .mapNotNull { it.orderToken }
            .takeIf { it.isNotEmpty() }
        var tableServiceReceipts: RealmQuery<ReceiptEntity>? = null
        if (orderTokens != null) {
            val mutable = realm as TypedRealm
            val localQuery = RealmQueries.buildQuery(mutable,
                ReceiptEntity::class,
                LocalOrderTokenUpdater(orderTokens)
            )
            tableServiceReceipts = RealmQueries.buildQuery(mutable,
                ReceiptEntity::class,
                OrderTokenUpdater(orderTokens)
            )
            realm.delete(localQuery as Deleteable)
        }
        receipts.map { receipt ->
            val match = tableServiceReceipts?.find()?.firstOrNull { it.orderToken == receipt.orderToken }
            if (match != null) {
                receipt.hasTableService = match.hasTableService
                receipt.tableNumber = match.tableNumber
            }
            // UpdatePolicy.ALL overwrites a stored object with the same primary key; runCatching
            // keeps one failed copy from stopping the rest.
            runCatching { realm.copyToRealm(receipt, UpdatePolicy.ALL) }
        }
    }
}
