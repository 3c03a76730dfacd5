package o

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import com.jaldara.emea.base_kmm.data.vo.NearbyStore
import kotlinx.datetime.Instant

/** The stores found around a location, stamped with when and where they were loaded. */
data class UpdateState(val stores: List<NearbyStore>, val stamp: StoresStamp)

data class StoresStamp(val time: Instant, val location: LatLngDTO)

// The same list and stamp under the names the stores flows use.
typealias NearbyStoreList = UpdateState
typealias StoreBatch = UpdateState
typealias StoresState = UpdateState

/** The state of the stores around the searched location, as the search collector names it. */
typealias StoreState = UpdateState
typealias NearbyStoresResult = UpdateState
typealias StoreSnapshot = UpdateState
typealias StoresFetchInfo = StoresStamp
typealias TimedLocation = StoresStamp
typealias StoreLocationUpdate = StoresStamp
