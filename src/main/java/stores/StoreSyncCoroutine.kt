package stores

import com.jaldara.emea.base_kmm.data.vo.FavouriteStoreDTO
import com.jaldara.emea.base_kmm.data.vo.NearbyStore
import o.LastLocationRequest

import kotlin.collections.getOrNull

// Flips the favourite flag first, then persists the change; the flag is restored if persisting fails.
internal suspend fun syncFavourite(owner: StoresRepository, store: NearbyStore) {
    runCatching {
        updateFavouriteFlag(owner, store, !store.isFavourite())
        if (store.isFavourite()) {
            // The id is the text before the first "-", parsed as Int, e.g. "1234-7" gives 1234; a
            // non-numeric prefix gives null.
            val storeId = LastLocationRequest.onGetStatsCompleted(store.storeId().split("-").getOrNull(0)?.toIntOrNull())
            owner.favouriteStoresSource().deleteFavourite(storeId)
        } else {
            val storeId = LastLocationRequest.onGetStatsCompleted(store.storeId().split("-").getOrNull(0)?.toIntOrNull())
            owner.favouriteStoresSource().saveFavourite(FavouriteStoreDTO(storeId, store.favourite()))
        }
    }.onFailure {
        // Any exception from the flag update or the source call ends up here.
        updateFavouriteFlag(owner, store, store.isFavourite())
    }.onSuccess {
        updateFavouriteFlag(owner, store, !store.isFavourite())
    }
}
