package common

import android.view.View
import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData

/** The stores list of the store picker: its primary button confirms the selected store. */
class SelectableStoresListView(
    root: View,
    onStoreClick: (NearbyStoreViewData) -> Unit,
    onDetailsClick: (NearbyStoreViewData) -> Unit,
    onFavouriteClick: (NearbyStoreViewData) -> Unit,
    onConfirm: () -> Unit
) : StoresListView(root, onStoreClick, onDetailsClick, onFavouriteClick, true) {

    init {
        primaryAction.setOnClickListener { onConfirm() }
    }

    fun setConfirmEnabled(enabled: Boolean) {
        primaryAction.isEnabled = enabled
    }
}
