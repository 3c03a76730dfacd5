package o

import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData

class SelectedStoreUpdate(
    private val viewModel: NearbyStoresViewModel,
    private val selectedStore: NearbyStoreViewData
) {
    suspend operator fun invoke() {
        // The sheet is set to LIST before the selected store is published.
        viewModel.trigger.value = BottomSheetState.LIST
        viewModel.selectedStoreLiveData.value = selectedStore
    }
}
