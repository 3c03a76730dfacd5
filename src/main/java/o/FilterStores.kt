/*
 * Keeps only stores that match every filter code, maps them with the tapped store's name, and
 * updates the bottom sheet: an empty result shows NO_STORES, and a non-empty result moves
 * NO_STORES back to LIST.
 */
package o

import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData
import kotlinx.coroutines.flow.update

internal suspend fun StoreLocatorViewModel.filterStores(
    source: NearbyStoreList,
    filters: List<String>,
    tapped: NearbyStoreViewData?,
): List<NearbyStoreViewData> {
    val result = source.stores.filter { vo ->
        val flags = vo.storeFeatures.map { it.code }
        // An empty filter list keeps every store; if today's hours fail an OPEN_247 or OPEN_NOW
        // check, that code is still matched against the feature codes.
        filters.all { f ->
            when {
                f == "OPEN_247" && (vo.today?.open24hours == true) -> true
                f == "OPEN_NOW" && (vo.today?.openAsOfLocalTime == true) -> true
                else -> f in flags
            }
        }
    }.map { NearbyStoreMapper.map(it, tapped?.name) }

    sheetState.update { currentBottomState ->
        when {
            result.isEmpty() -> BottomSheetState.NO_STORES
            currentBottomState == BottomSheetState.NO_STORES -> BottomSheetState.LIST
            else -> currentBottomState
        }
    }
    return result
}
