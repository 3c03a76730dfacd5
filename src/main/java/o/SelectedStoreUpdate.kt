/*
 * Switches the view model's bottom sheet to LIST, then records the store passed at construction as
 * the selected one.
 */
package o

import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData
import o.StoreLocatorViewModel as NearbyStoresViewModel

class SelectedStoreUpdate(
    private val viewModel: NearbyStoresViewModel,
    private val selectedStore: NearbyStoreViewData
) {
    suspend operator fun invoke() {
        viewModel.sheetState.value = BottomSheetState.LIST
        viewModel.selectedStore.value = selectedStore
    }
}
