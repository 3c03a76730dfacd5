/*
 * Turns the repository's continuation-based favourites lookup into a suspend call and pushes the
 * outcome into the given state flow.
 */
package stores

import com.jaldara.emea.base_kmm.data.vo.FavouriteStoreDTO

import kotlinx.coroutines.flow.MutableStateFlow
import o.StoresRepository
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Emits the loaded favourites, or an empty list when loading fails.
internal suspend fun collectFavourites(
    flow: MutableStateFlow<List<FavouriteStoreDTO>>,
    owner: StoresRepository
) {
    runCatching {
        // The continuation goes straight to getFavouriteStores, which either returns the list or
        // suspends and resumes later.
        suspendCoroutineUninterceptedOrReturn<List<FavouriteStoreDTO>> { owner.storeRepository.getFavouriteStores(it) }
    }.getOrDefault(emptyList()).also { flow.emit(it) }
}
