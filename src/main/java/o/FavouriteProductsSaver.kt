/*
 * Refreshes saved favourites by checking the cache service for changes and fetching the container
 * from the sender only when something changed.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.FavouriteProductsContainerDTO
import kotlinx.coroutines.CoroutineScope

class FavouriteProductsSaver(
    private val repository: ProductRepository
) {
    suspend fun runInScope(scope: CoroutineScope) {
        // Any failure while refreshing the favourites is caught and ignored.
        runCatching {
            val favouritesHaveChanged = repository.cacheService().check()
            // When nothing changed, favouritesData is null and that null is still passed to
            // saveFavourites.
            val favouritesData: FavouriteProductsContainerDTO? = favouritesHaveChanged.takeIf { it }?.let {
                repository.sender().fetch()
            }

            repository.offerWallet().saveFavourites(favouritesData)
        }
    }
}
