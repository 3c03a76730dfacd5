/*
 * Loads the stores around a search location and returns them with the fetch time and that
 * location. invoke measures how far the search location is from the real user location and, by
 * that, shares one of two deferred slots kept on the repository, so calls made while a fetch is
 * active await that same fetch. The fetch matches the repository's nearby stores against the first
 * non-null favourites value and turns them into NearbyStore items. Each item gets its distance
 * from the real user location, and the currently selected store is added if the results do not
 * include it.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import com.jaldara.emea.base_kmm.data.vo.NearbyStore
import com.jaldara.emea.base_kmm.data.vo.NearbyStoreDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Clock
import notifications.DistanceUtils.distanceBetween
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class LoadNearbyStores(
    private val location: LatLngDTO,
    private val realUserLocation: LatLngDTO,
    private val repository: StoresRepository,
    private val countryCode: String
) {

    suspend operator fun invoke(scope: CoroutineScope): NearbyStoresResult {
        val distance = distanceBetween(location, realUserLocation, false)

        // With distanceBetween giving 0.3 the load slot is used, and with 0.5 or more the refresh
        // slot is used; both slots run the same fetch.
        return if (distance < 0.5f) {
            // Start a new load only when none is running yet
            if(repository.loadDeferred?.isActive != true) {
                val job = scope.async {
                    fetchTopFavoritesFirstStrategy(
                        location = location,
                        repository = repository,
                        countryCode = countryCode,
                        realUserLocation = realUserLocation
                    )
                }
                repository.loadDeferred = job
            }
            // Never null here, since the check above either found an active job or stored a new
            // one; a completed job is not active, so the next call starts a fresh fetch.
            repository.loadDeferred!!.await()
        } else {
            if(repository.refreshDeferred?.isActive != true) {
                val job = scope.async {
                    fetchTopFavoritesFirstStrategy(
                        location = location,
                        repository = repository,
                        countryCode = countryCode,
                        realUserLocation = realUserLocation
                    )
                }
                repository.refreshDeferred = job
            }
            repository.refreshDeferred!!.await()
        }
    }

    internal suspend fun fetchTopFavoritesFirstStrategy(
        location: LatLngDTO,
        repository: StoresRepository,
        countryCode: String,
        realUserLocation: LatLngDTO
    ): NearbyStoresResult {
        // A default location skips the repository and yields an empty list, while a null store
        // list from the repository is later treated as empty by mapStores.
        val sortedStores: List<NearbyStoreDTO>? = if (location.isDefault()) {
            listOf()
        } else {
            // Hands this coroutine's continuation straight to getNearbyStores, which may return
            // the value at once or resume the coroutine later.
            val nearbyStores = suspendCoroutineUninterceptedOrReturn { repository.storeRepository.getNearbyStores(0, location, it) }
            val stores = nearbyStores.stores
            if (stores == null) {
                null
            } else {
                // Suspends until favouritesFlow emits a non-null value, so the fetch does not
                // finish before favourites exist.
                val favorites = repository.favouritesFlow.filterNotNull().first()
                stores.findMatchingFavourite(favorites)
            }
        }
        val mappedStores = mapStores(realUserLocation, repository, countryCode, sortedStores).toMutableList()
        val selectedStore = repository.selectionFlow.value.nearbyStore
        if (selectedStore != null) {
            // Keep the selected store in the list even when the search did not return it
            if (mappedStores.firstOrNull { it.id == selectedStore.id } == null) {
                // Float.MAX_VALUE gives the added store a search distance no returned store can
                // exceed.
                mappedStores.add(selectedStore.copy(searchDistance = Float.MAX_VALUE))
            }
        }
        return NearbyStoresResult(mappedStores, StoresFetchInfo(Clock.System.now(), location))
    }

    private fun mapStores(
        realUserLocation: LatLngDTO,
        repository: StoresRepository,
        countryCode: String,
        stores: List<NearbyStoreDTO>?
    ): List<NearbyStore> {
        val storeHost = stores ?: listOf()
        val cachedStores = storeHost.map {
            // When forceStoresOpen is set, every store is shown as open now and available,
            // whatever the fetched data says.
            val store = if (repository.settings.forceStoresOpen()) {
                it.toNearbyStore(countryCode).copy(
                    openingStatus = NearbyStore.OpeningStatus.OPEN_NOW,
                    availabilityState = NearbyStore.AvailabilityState.OPEN
                )
            } else {
                it.toNearbyStore(countryCode)
            }
            store
        }
        return cachedStores.map {
            // With a default real user location the distance is cleared to null, because there is
            // no point to measure from; searchDistance is kept in both branches.
            if (realUserLocation.isNotDefault()) {
                it.copy(
                    distance = distanceBetween(
                        realUserLocation,
                        it.destination,
                        repository.settings.usesMiles()
                    ),
                    searchDistance = it.searchDistance
                )
            } else {
                it.copy(distance = null, searchDistance = it.searchDistance)
            }
        }
    }
}
