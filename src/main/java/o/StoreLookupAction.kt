package o

import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData
import o.StoreLocatorViewModel as NearbyStoresModel

/**
 * Finds the store in the owner's current state whose key matches the
 * given view data and hands it to the owner's store updater. Does
 * nothing if no store matches.
 */
internal class StoreLookupAction(
    private val owner: NearbyStoresModel,
    private val store: NearbyStoreViewData,
) {
    suspend fun run() {
        // Matches on storeKey only; with duplicate keys the first store wins, and an empty list
        // returns without updating.
        val current = owner.searchParams.value.stores
        val match = current.firstOrNull { candidate ->
            candidate.storeNumber == store.storeNumber
        } ?: return
        owner.storeUpdater.fetch(match)
    }
}
