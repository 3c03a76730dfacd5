package o

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import com.jaldara.emea.base_kmm.data.vo.NearbyStore
import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData

internal object NearbyStoreMapper {
    /**
     * Selection matches on name only, so every store sharing the selected name shows as selected.
     */
    @JvmStatic
    fun map(store: NearbyStore, selectedStoreName: String?): NearbyStoreViewData = NearbyStoreViewData(
        store.id,
        store.storeNumber,
        selectedStoreName == store.name,
        store.distance,
        store.isFavorite,
        store.name,
        LatLngDTO(store.latitude ?: 0.0, store.longitude ?: 0.0),
        store.today,
        store.openingStatus,
        store.availabilityState,
        store.availability,
        store.storeFeatures
    )
}
