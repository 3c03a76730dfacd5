/*
 * Looks up the first product entity whose productId is greater than or equal to the given id and
 * maps it to a ProductModel, returning null when the query finds none.
 */
package o

import com.jaldara.emea.base_kmm.utils.errors.RealmDebugOnlyException
import com.jaldara.emea.order_kmm.data.vo.ProductEntity
import kotlinx.coroutines.CoroutineScope

internal class ProductLookup(
    private val wallet: MenuRepository,
    private val productId: String,
) {

    suspend fun lookup(scope: CoroutineScope): ProductModel? {
        // The realm is read once before the guarded query.
        wallet.getRealm()
        try {
            val query = buildQuery(wallet.getRealm(), ProductEntity::class) { it.greaterThanOrEqual("productId", productId) }
            return query.first().find()?.toProductModel()
        } catch (e: Throwable) {
            // A failure while building the query, finding the result or mapping it is rethrown
            // with the original message and stack trace text.
            throw RealmDebugOnlyException("VISIBLE ONLY IN TEST BUILD !!!!${e.message}\n${e.stackTraceToString()}")
        }
    }
}
