package o

import com.jaldara.emea.base_kmm.data.vo.FavouriteStoreDTO
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Publishes the user's favourite stores once; a failed request publishes none, so waiters go on. */
internal class SelectedStoreSync(
    private val favourites: MutableStateFlow<List<FavouriteStoreDTO>?>,
    private val repository: StoresRepository,
) {
    suspend operator fun invoke() {
        favourites.value = runCatching {
            suspendCoroutineUninterceptedOrReturn<List<FavouriteStoreDTO>> { repository.storeRepository.getFavouriteStores(it) }
        }.getOrDefault(emptyList())
    }
}
