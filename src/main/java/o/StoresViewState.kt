/*
 * Holds one snapshot of a stores screen: loading and error status, two user locations, the store
 * list with its selection, applied filters and bottom-sheet state.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData

/**
 * The loading and error values also go to the CurrentLocationRequest constructor, so each copy()
 * passes them there again.
 */
data class StoresViewState(
    val loading: Boolean,
    val error: ErrorEvent<Throwable>,
    val userLocation: HeapHolder<LatLngDTO>,
    val forceUserLocation: HeapHolder<LatLngDTO>,
    val selectedStore: NearbyStoreViewData?,
    val stores: List<NearbyStoreViewData>,
    val appliedFilters: List<String>,
    val bottomSheetState: BottomSheetState
) : CurrentLocationRequest(loading, error)
