package o

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import com.jaldara.emea.base_kmm.data.vo.NearbyStore
import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData

internal object NearbyStoreMapper {
    /**
     * Selection matches on name only, so every store sharing the selected name shows as selected.
     * Coordinates pass through CoordinateUtils.
     */
    @JvmStatic
    fun map(store: NearbyStore, selectedStoreName: String?): NearbyStoreViewData = NearbyStoreViewData(
        store.mopState,
        store.name,
        selectedStoreName == store.name,
        store.distance,
        store.isOpen,
        store.storeNumber,
        LatLngDTO(
            CoordinateUtils.toCoordinate(store.latitude),
            CoordinateUtils.toCoordinate(store.longitude)
        ),
        store.hours,
        store.storeInfo,
        store.availability,
        store.status,
        store.filters
    )
}
