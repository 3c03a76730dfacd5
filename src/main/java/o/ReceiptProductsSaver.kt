/*
 * Fetches every page of receipts, attaches each one's store, drops entities whose id is already in
 * fetchFavouriteProducts, then saves the rest in one call; all steps run in order inside
 * runCatching.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.ReceiptDTO
import kotlinx.coroutines.CoroutineScope

class ReceiptProductsSaver(private val cb: ReceiptsRepository) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Failures are swallowed: the whole sync is wrapped in a Result
        runCatching {
            val profile = cb.offerWallet().getAllProductIds()
            val receipts = mutableListOf<ReceiptDTO>()

            var page = 0
            var data = cb.messageRepository().fetchReceipts(page = page, profileId = profile)

            // The next page index is taken from paging.pages, or 0 when paging is null.
            receipts += data.receipts.also { data.paging.let { page = it?.pages ?: 0 } }

            // Fetching repeats only while paging.returned is true; null paging stops after the
            // first request.
            while (data.paging?.returned == true) {
                data = cb.messageRepository().fetchReceipts(page = page, profileId = profile)
                receipts += data.receipts.also { data.paging.let { page = it?.pages ?: 0 } }
            }

            receipts.forEach {
                // Receipts without an in-store storeId get a null store.
                it.store = it.inStoreOrder?.storeId?.let { id ->
                    cb.storeRepository().fetchStore(id, false)
                }
            }

            val receiptsInLocalDB = cb.offerWallet().fetchFavouriteProducts()

            val newReceipts = receipts.map { it.toEntity() }.filter { it.id !in receiptsInLocalDB }

            // A throw in any earlier step means this save is never reached.
            cb.saveReceipts(newReceipts)
        }
    }
}
