package o

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import kotlinx.coroutines.CoroutineScope

class StoresRepositoryFetchStats1(private val location: LatLngDTO, private val repository: StoresRepository, private val countryCode: String, private val realUserLocation: LatLngDTO) {
	// The coroutine scope is the block's receiver; the fetch itself does not use it.
	suspend fun runSuspend(scope: CoroutineScope): Any? {
		// Both locations share a type, so swapping location and realUserLocation here would still
		// compile.
		return LoadNearbyStores(location, realUserLocation, repository, countryCode).fetchTopFavoritesFirstStrategy(location, repository, countryCode, realUserLocation)
	}
}
