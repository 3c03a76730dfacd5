/*
 * Toggles a store's favourite state through the repository, deleting favourites and saving others,
 * with updateFavouriteFlag called before the storage call and again after its outcome.
 */
package stores

import com.jaldara.emea.base_kmm.data.vo.FavouriteStoreDTO
import com.jaldara.emea.base_kmm.data.vo.NearbyStore
import o.NullDefaults
import o.StoresRepository

import kotlin.collections.getOrNull
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Flips the favourite flag first, then persists the change; the flag is restored if persisting fails.
internal suspend fun syncFavourite(owner: StoresRepository, store: NearbyStore) {
    runCatching {
        owner.updateFavouriteFlag(store, !store.isFavorite)
        // The branch reads isFavorite after the first flag update to choose between delete and
        // save.
        if (store.isFavorite) {
            // The numeric id is the text before the first hyphen, so an id of 123-4 gives 123.
            val storeId = NullDefaults.checkNotNull<Int>(store.id.toString().split("-").getOrNull(0)?.toIntOrNull())
            suspendCoroutineUninterceptedOrReturn<Unit> { owner.storeRepository.deleteFavouriteStore(storeId, it) }
        } else {
            val storeId = NullDefaults.checkNotNull<Int>(store.id.toString().split("-").getOrNull(0)?.toIntOrNull())
            suspendCoroutineUninterceptedOrReturn<Unit> { owner.storeRepository.saveFavouriteStore(FavouriteStoreDTO(storeId, store.name), it) }
        }
    }.onFailure {
        owner.updateFavouriteFlag(store, store.isFavorite)
    }.onSuccess {
        owner.updateFavouriteFlag(store, !store.isFavorite)
    }
}
