/*
 * Merges loading, error, location, store, tag and sheet inputs into one StoresViewState.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData

class CombineStateFunction {
    /**
     * An empty stores list forces the selection to null, and the selection comes before stores in
     * the constructor call.
     */
    suspend fun combine(
        loading: Boolean,
        errors: ErrorEvent<Throwable>,
        latLng: HeapHolder<LatLngDTO>,
        otherLatLng: HeapHolder<LatLngDTO>,
        stores: List<NearbyStoreViewData>,
        selctedStore: NearbyStoreViewData?,
        tags: List<String>,
        sheetState: BottomSheetState
    ) = StoresViewState(loading, errors, latLng, otherLatLng, if (stores.isEmpty()) null else selctedStore, stores, tags, sheetState)
}
