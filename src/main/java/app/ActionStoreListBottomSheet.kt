/*
 * Adds an action button to the store list bottom sheet. The constructor's callback runs on each
 * click of that button, and setButtonVisible passes its flag to ViewUtils.setEnabledIf for the
 * same button. The parent is always built with true as its last argument.
 */
package app

import android.view.View
import android.widget.Button
import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData

class ActionStoreListBottomSheet(
    private val view: View,
    viewModel: StoreListViewModel,
    formatter: StoreFormatter, style: StoreStyle, function: () -> Unit
) : StoreListBottomSheet(view, viewModel, formatter, style, true) {
    
    init {
        view.findViewById<Button>(ResourceIds3.Id.actionButton)
            .setOnClickListener { function() }
    }
    
    /**
     * Returns the parent's result unchanged. Before returning, it reads the selected store and
     * passes the dimension resource, converted to an Int with any fraction dropped, to the bottom
     * sheet behavior.
     */
    override fun findFactory(stores: List<NearbyStoreViewData>): StoreListUpdate {
        val findFactory = super.findFactory(stores)
        val selectedStore = selectedStoreState().selectedStore
        
        selectedStore?.nearbyStore?.let { store ->
            stores.indexOfFirst { it.storeNumber == store.storeId }
        }
        bottomSheetBehavior().b006300630063c0063c(
            this.view.context.resources.getDimension(ResourceIds3.Bool.peekHeight).toInt()
        )
        return findFactory
    }
    
    fun setButtonVisible(show: Boolean) {
        ViewUtils.setEnabledIf(this.view.findViewById(ResourceIds3.Id.actionButton)) {
            show
        }
    }
}
