package shared

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData
import common.StoresListView
import common.StoresPanelBinding
import o.hide
import o.show
import o.showIf

/**
 * The expanded store list of the pick-store sheet: the stores' rows in a stores panel put into the
 * sheet beside its list container (the sheet has its own toolbar and tabs, so the panel's stay hidden), and
 * the sheet's confirm button, which confirms the selected store and closes the list. The list is a
 * bottom sheet of the coordinator it sits in; its states are the gestures it reports.
 */
class StoreListPage(
    private val root: View,
    onSelect: (NearbyStoreViewData) -> Unit,
    onDetails: (NearbyStoreViewData) -> Unit,
    private val onConfirm: (NearbyStoreViewData) -> Unit,
    private val onClose: () -> Unit
) : PageView {

    private val panel = (root as ViewGroup).let { sheet ->
        StoresPanelBinding.inflate(LayoutInflater.from(root.context), sheet, false).also {
            sheet.addView(it.root, sheet.indexOfChild(sheet.findViewById(R.id.store_list_container)), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    // Favourites are not toggled from the picker, so the rows' favourite buttons are disabled and
    // their callback never runs.
    private val list = StoresListView(panel.root, onSelect, onDetails, {}, false)

    private var selected: NearbyStoreViewData? = null
    private var stores: List<NearbyStoreViewData> = emptyList()
    private var nearbyAvailable = true
    private var gestureListener: ((Int) -> Unit)? = null

    private val behavior = BottomSheetBehavior<View>().apply {
        isHideable = true
        addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                gestureListener?.invoke(newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    init {
        (root.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior = behavior
        panel.insetsView.hide()
        panel.panelToolbar.hide()
        panel.telemetry.hide()
        list.setActionsEnabled(false)
        root.findViewById<View>(R.id.confirm_button)?.setOnClickListener {
            val store = selected ?: return@setOnClickListener
            onConfirm(store)
            onClose()
        }
    }

    override fun show() {
        root.show()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun hide() = root.hide()

    override fun setGestureListener(listener: ((Int) -> Unit)?) {
        gestureListener = listener
    }

    /** Shows [stores] and returns the selected one among them, null when none is selected. */
    fun submitStores(stores: List<NearbyStoreViewData>): NearbyStoreViewData? {
        this.stores = stores
        list.submitStores(stores)
        selected = stores.firstOrNull { it.selected }
        updateEmptyText()
        return selected
    }

    /** Nearby stores need the location service: while it is off the list shows the empty text. */
    fun setNearbyAvailable(available: Boolean) {
        nearbyAvailable = available
        updateEmptyText()
    }

    private fun updateEmptyText() {
        panel.emptyText.showIf { stores.isEmpty() || !nearbyAvailable }
        panel.storesList.showIf { stores.isNotEmpty() && nearbyAvailable }
    }
}
