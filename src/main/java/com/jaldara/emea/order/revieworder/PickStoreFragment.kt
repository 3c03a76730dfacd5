/*
 * Builds a bottom store picker that switches between a full store list page and a compact store
 * bar page as the shared PickStoreViewModel's sheet state changes. Four observers on the view
 * lifecycle drive the UI: store state, points balance, continue events and basket results. The
 * fragment sets up its bindings and footer in onCreateView, then pages and result launchers in
 * onViewCreated. It hands the coordinator to the host in onResume and removes it in onDestroyView.
 * Continuing with a selected store launches a confirmation; a confirmed result finishes the
 * activity or notifies child screens. The companion functions are static entry points that let
 * callback classes reach private members.
 */
package com.jaldara.emea.order.revieworder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.jaldara.emea.base_kmm.data.vo.TravelType
import com.jaldara.emea.features.stores.StoresActivity
import com.jaldara.emea.features.stores.storedetails.StoreDetailActivity
import com.jaldara.emea.order.OrderFragment
import com.jaldara.emea.order.search.MenuSearchFragment
import com.jaldara.emea.order_kmm.usecases.ModifyProductInCartUseCaseParams
import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData
import com.jaldara.emea.ui.activities.BaseActivity
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialogModel
import com.jaldara.emea.ui.fragments.GuestFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.PickStoreResultCallback
import o.AnalyticsEvent
import shared.BasketResult
import shared.BasketViewModel
import shared.ContinueEvent
import androidx.lifecycle.Observer as DataObserver
import org.koin.core.component.KoinComponent as DependencyComponent
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.mp.KoinPlatformTools
import shared.EdgeToEdge
import shared.ErrorContext
import shared.ErrorReporter
import o.BaseView as FooterHost
import shared.LocationStatus
import com.google.android.material.snackbar.Snackbar as MessageBar
import shared.MopBottomShopBarBinding
import shared.MopBottomShopCoordinatorBinding
import shared.MopBottomsheetStorelistBinding
import shared.MopEmptyPlaceholderBinding
import o.OrderContainerState as OrderHost
import shared.PageSwitcher
import shared.PageView
import app.PickStoreViewState as PickStoreState
import shared.PickStoreViewModel
import shared.PointsBalance
import o.StoresResultContract
import o.StoreResultListener
import o.Qualifiers
import shared.R
import shared.StoreBarPage
import notifications.ReviewOrderContract as StoreConfirmationContract
import o.ProductDetailContract as StoreListContract
import o.BottomSheetState as StoreListMode
import shared.StoreListPage
import shared.StorePage
import o.OrderSnapshot as StoreSelection
import o.SelectionState as StoreSelectionStatus
import com.google.android.material.tabs.TabLayout as StoreTabLayout
import o.bindFragment
import o.hide
import o.show
import o.showIf
import o.ViewMarker

abstract class PickStoreFragment<T : ViewMarker> : GuestFragment<T>(), DependencyComponent {
    /**
     * Holds the StoreListPage made in createListPage. Until then it is null, so updateStores and
     * the nearby collector do nothing through their safe calls.
     */
    private var callback: StoreListPage? = null

    /**
     * Found in the coordinator in onCreateView, so it is null if the layout lacks
     * pick_store_footer. It is shown for LIST, hidden for NO_STORES and VIEW_LIST, and tapping it
     * shows the stores.
     */
    var footer: View? = null
        private set

    /**
     * Exists only from onViewCreated to onDestroyView. Outside that window every pageState?. call
     * is skipped.
     */
    private var pageState: PageSwitcher<StorePage>? = null
    /**
     * Launches the store confirmation contract, and only from proceedWithStore when a store is
     * selected.
     */
    private var unitLauncher: ActivityResultLauncher<Unit>? = null

    /**
     * Registered in onViewCreated for StoreListContract. Subclasses can read it but not replace
     * it.
     */
    protected var storeLauncher: ActivityResultLauncher<Bundle>? = null
        private set

    @JvmField
    var bottomCoordinator: CoordinatorLayout? = null

    @JvmField
    protected var addProductLauncher: ActivityResultLauncher<Bundle>? = null

    /**
     * The root of this binding owns every view that the storeList and bar bindings look up, so
     * those bindings inflate it on first access.
     */
    protected val bottomBinding: MopBottomShopCoordinatorBinding by bindFragment(this) { fragment: Fragment ->
        MopBottomShopCoordinatorBinding.inflate(fragment.layoutInflater)
    }

    protected val emptyBinding: MopEmptyPlaceholderBinding by bindFragment(this) { _: Fragment ->
        MopEmptyPlaceholderBinding.inflate(layoutInflater)
    }

    /**
     * Binds the store_list child of the coordinator, which the toolbar, tabs, list and confirm
     * button all come from.
     */
    protected val storeListBinding: MopBottomsheetStorelistBinding by bindFragment(this) { _: Fragment ->
        MopBottomsheetStorelistBinding.bind(bottomBinding.root.findViewById<View>(R.id.store_list))
    }

    protected val storesBottomSheetBinding: MopBottomShopBarBinding by bindFragment(this) { _: Fragment ->
        MopBottomShopBarBinding.bind(bottomBinding.root.findViewById<View>(R.id.store_bar))
    }

    /**
     * Scoped to the activity, so other fragments of the same activity share this state.
     */
    internal val listController: PickStoreViewModel by activityViewModel()

    private val basketViewModel: BasketViewModel by activityViewModel()

    /**
     * Resolved from Koin on first use. This one has no qualifier; the error reporter below uses
     * the basketErrors qualifier.
     */
    private val locationStatus: LocationStatus by lazy(KoinPlatformTools.defaultLazyMode()) {
        getKoin().get(LocationStatus::class, null)
    }

    private val errorReporter: ErrorReporter by lazy(KoinPlatformTools.defaultLazyMode()) {
        getKoin().get(ErrorReporter::class, Qualifiers.basketErrors())
    }

    override fun observeLocationUpdates() {
        super.observeLocationUpdates()
        val viewModel = listController
        // Every state update redraws the list, the selection and the page.
        viewModel.state().observe(viewLifecycleOwner, object : DataObserver<PickStoreState> {
            override fun onChanged(value: PickStoreState) {
                // The confirm button is shown first so that updateStores can hide it again when
                // the list takes no stores.
                storeListBinding.confirmButton.show()
                updateStores(value.getStores())
                showSelection(value.getSelectedStore())
                // Sheet states other than the three handled here leave the page and footer as they
                // were.
                when (value.getSheetState()) {
                    StoreListMode.LIST -> {
                        pageState?.show(StorePage.LIST)
                        footer?.let { it.show() }
                    }
                    StoreListMode.NO_STORES, StoreListMode.VIEW_LIST -> {
                        pageState?.show(StorePage.VIEW_LIST)
                        footer?.let { it.hide() }
                    }
                    else -> {}
                }
            }
        })
        viewModel.balance().observe(viewLifecycleOwner, object : DataObserver<PointsBalance> {
            override fun onChanged(value: PointsBalance) {
                val bar = storesBottomSheetBinding
                // Any other balance subtype leaves the bar unchanged.
                if (value is PointsBalance.Empty) {
                    bar.balanceText.setText("")
                    bar.balanceIcon.setImageResource(R.drawable.ic_points_empty)
                } else if (value is PointsBalance.Loaded) {
                    bar.balanceText.setText(value.points.toString())
                    bar.balanceIcon.setImageResource(R.drawable.ic_points)
                }
            }
        })
        viewModel.continueEvents().observe(viewLifecycleOwner, object : DataObserver<ContinueEvent> {
            override fun onChanged(value: ContinueEvent) {
                onContinue()
            }
        })
        basketViewModel.buttonState().observe(viewLifecycleOwner, object : DataObserver<BasketResult> {
            override fun onChanged(value: BasketResult) {
                handleBasketResult(value)
            }
        })
    }

    /**
     * Success shows a message and Idle does nothing. NeedsConfirmation asks before launching the
     * add-product flow, and Failure is reported and shown in a dialog.
     */
    fun handleBasketResult(result: BasketResult) {
        if (result is BasketResult.Success) {
            showProductAdded(result.product.name)
            return
        }
        if (result is BasketResult.Idle) {
            return
        }
        if (result is BasketResult.NeedsConfirmation) {
            // When the activity is not a BaseActivity, no dialog appears and the result is
            // dropped.
            val activity = activity as? BaseActivity
            activity?.showAlertDialog(
                AlertDialogModel(
                    R.id.pick_store_dialog,
                    R.string.add_product_title,
                    R.string.add_product_message,
                    R.string.add_product_confirm,
                    R.string.add_product_cancel
                )
            ) { _ ->
                val launcher = addProductLauncher ?: return@showAlertDialog
                val bundle = Bundle()
                bundle.putParcelable("addproduct", result.params)
                launcher.launch(bundle)
            }
            return
        }
        if (result is BasketResult.Failure) {
            errorReporter.report(ErrorContext.ADDING_TO_BASKET, result.error)
            val activity = activity as? BaseActivity
            activity?.showAlertDialog(
                AlertDialogModel(
                    R.id.pick_store_dialog,
                    R.string.basket_error_title,
                    R.string.basket_error_message,
                    R.string.basket_error_button
                )
            )
            return
        }
        // Reached only by a BasketResult subtype not handled above; it is reported without an
        // error object.
        errorReporter.report(ErrorContext.ADDING_TO_BASKET)
    }

    protected open fun showProductAdded(productName: String) {
        val message = getString(R.string.product_added, productName)
        showMessage(message)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The bindings and listeners are set up before super creates the fragment's own view. The
        // coordinator is not returned here; the host receives it in onResume.
        bottomCoordinator = bottomBinding.root
        val storeList = storeListBinding
        storeList.toolbar.setNavigationIcon(R.drawable.ic_close)
        storeList.title.setText(R.string.pick_store_title)
        // Closing via the toolbar checks the selection, so it asks for a store when none is
        // selected.
        storeList.toolbar.setNavigationOnClickListener { closeStoreList(true) }
        storeList.actionButton.setOnClickListener { openAllStores() }
        storeList.tabs.addOnTabSelectedListener(object : StoreTabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: StoreTabLayout.Tab?) {
                // Every tab change reloads the stores and closes the list once a store is
                // selected.
                onTabChanged()
            }

            override fun onTabUnselected(tab: StoreTabLayout.Tab?) {}

            override fun onTabReselected(tab: StoreTabLayout.Tab?) {}
        })
        // This depends on bottomCoordinator having been assigned above; otherwise footer stays
        // null.
        footer = bottomCoordinator?.findViewById<View>(R.id.pick_store_footer)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EdgeToEdge.applyInsets(storesBottomSheetBinding.storeName)
        EdgeToEdge.applyInsets(storeListBinding.header)
        // pageState must exist before setupPages, whose safe calls would otherwise add no pages.
        pageState = PageSwitcher()
        setupPages()
        super.onViewCreated(view, savedInstanceState)
        // Both the store list and the store confirmation results end in handleOpenResult.
        storeLauncher = registerForActivityResult(StoreListContract(), StoreResultListener(this)::onActivityResult)
        unitLauncher = registerForActivityResult(StoreConfirmationContract(), o.PickStoreResultCallback(this)::onActivityResult)
        addProductLauncher = registerForActivityResult(StoresResultContract(), PickStoreResultCallback(this)::onActivityResult)
        footer?.setOnClickListener { showStores() }
    }

    // The bottom coordinator is shown by the host as its footer while this screen is resumed.
    override fun onResume() {
        super.onResume()
        (host as? FooterHost)?.setFooter(bottomCoordinator)
    }

    protected fun setTravelType(travelType: TravelType) {
        listController.setTravelType(travelType)
    }

    /**
     * Registers both pages and a gesture on LIST that collapses without checking the selection. It
     * then brings the view model in line with the current page.
     */
    private fun setupPages() {
        pageState?.addPage(StorePage.LIST, createListPage(), true)
        pageState?.addPage(StorePage.VIEW_LIST, createViewListPage(), false)
        pageState?.addGesture(StorePage.LIST, 5, false) { _, _ -> closeStoreList(false) }
        restorePage()
    }

    /**
     * The page is stored in callback before collection starts, so each location status reaches it.
     */
    private fun createListPage(): PageView {
        storeListBinding.storeList.show()
        val page = StoreListPage(
            storeListBinding.storeList,
            app.SelectStoreCallback(this)::onStoreSelected,
            { store: NearbyStoreViewData -> openStoreDetails(store) },
            app.StoreChosenCallback(this)::asInterface,
            { closeStoreList(false) }
        )
        callback = page
        // collectLatest drops an unfinished callback when a newer location status arrives.
        // Collection ends with the view's lifecycle scope.
        collectLocationStatus { enabled -> callback?.setNearbyAvailable(enabled) }
        return page
    }

    /**
     * Open so subclasses can supply another bar page. The bar's first action shows the stores and
     * its second opens all stores.
     */
    protected open fun createViewListPage(): PageView {
        storesBottomSheetBinding.storeBar.show()
        return StoreBarPage(storesBottomSheetBinding.storeBar, { showStores() }, { openAllStores() })
    }

    override fun onDestroyView() {
        // The pages are cleared and the footer removed before super so the host keeps no view from
        // the destroyed layout.
        pageState?.clear()
        pageState = null
        (host as? FooterHost)?.removeFooter(bottomCoordinator)
        super.onDestroyView()
    }

    override fun isReady(): Boolean {
        // Returns true only when the list page was showing, after collapsing it. Otherwise it
        // calls super.isReady and returns false.
        val isListShown = pageState?.currentPage() == StorePage.LIST
        if (isListShown) {
            closeStoreList(false)
        } else {
            super.isReady()
        }
        return isListShown
    }

    private fun onContinue() {
        viewModel.track(AnalyticsEvent.Order.PickStore.ContinueClicked)
        proceedWithStore()
    }

    /**
     * With a selected store the confirmation is launched; without one the list is shown so the
     * user can pick. A null launcher makes the first branch do nothing.
     */
    private fun proceedWithStore() {
        if (listController.isStoreSelected()) {
            unitLauncher?.launch(Unit)
            return
        }
        showStores()
    }

    protected fun openAllStores() {
        // The list collapses without the selection check, so no dialog appears on the way out.
        startActivity(Intent(activity, StoresActivity::class.java))
        closeStoreList(false)
    }

    /**
     * The container and confirm button are shown only for a non-null submitStores result; a null
     * callback also yields null. For example, tab 1 with a null result hides both. Tab 0 always
     * hides the container, and other positions leave it as it was.
     */
    private fun updateStores(stores: List<NearbyStoreViewData>) {
        addNearbyTab()
        val result = callback?.submitStores(stores)
        val selectedTab = storeListBinding.tabs.selectedTabPosition
        if (selectedTab == 0) {
            storeListBinding.storeListContainer.hide()
        } else if (selectedTab == 1) {
            storeListBinding.storeListContainer.showIf { result != null }
        }
        storeListBinding.confirmButton.showIf { result != null }
    }

    private fun addNearbyTab() {
        val tabs = storeListBinding.tabs
        // The tab count guard means repeated state updates add the nearby tab and start its
        // collector only once. The collector toggles visibility for the whole TabLayout.
        if (tabs.tabCount == 0) {
            tabs.addTab(storeListBinding.tabs.newTab().setTag("nearby").setText(getString(R.string.nearby)))
            collectLocationStatus { enabled -> tabs.visibility = if (enabled) View.VISIBLE else View.GONE }
        }
    }

    private fun collectLocationStatus(block: (Boolean) -> Unit) {
        // Each call starts its own coroutine in the view's lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch {
            locationStatus.enabledFlow().collectLatest { block(it) }
        }
    }

    /**
     * With no current page, or on VIEW_LIST, the list collapses; on LIST the stores are shown
     * again.
     */
    private fun restorePage() {
        val page = pageState?.currentPage()
        if (page == null) {
            closeStoreList(false)
            return
        }
        when (page) {
            StorePage.LIST -> showStores()
            StorePage.VIEW_LIST -> closeStoreList(false)
            else -> {}
        }
    }

    private fun openStoreDetails(store: NearbyStoreViewData) {
        viewModel.track(AnalyticsEvent.Stores.StoreDetailsClicked)
        val intent = Intent(context, StoreDetailActivity::class.java)
        // StoreDetailActivity receives the store under the "key_storeVO" extra.
        intent.putExtra("key_storeVO", store as Parcelable)
        startActivity(intent)
    }

    private fun confirmStore(store: NearbyStoreViewData) {
        listController.confirmStore(store)
    }

    open fun showSelection(selection: StoreSelection) {
        val storeName = storesBottomSheetBinding.storeName
        // Only a CONFIRMED selection with a nearbyStore shows a store name. Every other case shows
        // no_store_selected.
        val text: CharSequence = when (selection.state) {
            StoreSelectionStatus.CONFIRMED -> selection.nearbyStore?.name ?: getString(R.string.no_store_selected)
            StoreSelectionStatus.SELECTED, StoreSelectionStatus.NONE -> getString(R.string.no_store_selected)
        }
        storeName.text = text
    }

    private fun selectStore(store: NearbyStoreViewData) {
        listController.selectStore(store)
    }

    private fun focusStore(store: NearbyStoreViewData) {
        listController.focusStore(store)
    }

    /** Loads the stores again, as the store list's reload action asks. */
    fun reloadStores() {
        listController.refresh()
    }

    private fun onTabChanged() {
        // The stores are always refreshed, and the list is closed with the selection check only
        // when a store is already selected.
        listController.refresh()
        if (listController.isStoreSelected()) {
            closeStoreList(true)
        }
    }

    private fun showSelectStoreDialog() {
        val activity = activity as? BaseActivity
        activity?.showAlertDialog(
            AlertDialogModel(
                R.id.pick_store_dialog,
                R.string.select_store_title,
                R.string.select_store_message,
                R.string.select_store_positive,
                R.string.select_store_negative
            )
        ) { _ -> closeStoreList(false) }
    }

    protected fun showStores() {
        listController.showStores()
    }

    // With checkSelection set, the user is first asked to pick a store when none is selected.
    private fun closeStoreList(checkSelection: Boolean) {
        // Without checkSelection the list just collapses. With it and no store selected, the
        // dialog opens but the list still collapses at once.
        if (!checkSelection) {
            listController.collapse()
            return
        }
        if (!listController.isStoreSelected()) {
            showSelectStoreDialog()
        }
        listController.collapse()
    }

    private fun finishWithResult() {
        // Inside an OrderHost the screen stays open and its child screens react to the new store.
        // Anywhere else the activity finishes with RESULT_OK.
        if (host is OrderHost) {
            closeChildScreens()
            return
        }
        val activity = activity
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }

    private fun closeChildScreens() {
        val fragmentManager = childFragmentManager
        // Pending transactions run first so fragments just added are in the list.
        // MenuSearchFragment children are dismissed and OrderFragment children told that the store
        // changed.
        fragmentManager.executePendingTransactions()
        for (fragment in fragmentManager.fragments) {
            (fragment as? MenuSearchFragment)?.dismiss()
            (fragment as? OrderFragment)?.onStoreChanged()
        }
    }

    protected open fun showMessage(message: String) {
        // The snackbar sits in the bar's snackbarContainer so it appears within the bottom sheet.
        MessageBar.make(storesBottomSheetBinding.snackbarContainer, message, MessageBar.LENGTH_LONG).show()
    }

    /**
     * These static functions are the entry points for the callback classes, letting them reach the
     * fragment's private members.
     */
    companion object {
        /** A store picked in the list (app.SelectStoreCallback). */
        @JvmStatic
        fun selectStore(fragment: PickStoreFragment<*>, store: NearbyStoreViewData) {
            fragment.selectStore(store)
        }

        /** A store chosen in the list (app.StoreChosenCallback): confirms it. */
        @JvmStatic
        fun handleStoreChosen(fragment: PickStoreFragment<*>, store: NearbyStoreViewData) {
            fragment.confirmStore(store)
        }

        /** The store list's reload action (app.PickStoreReloadListener). */
        @JvmStatic
        fun reloadStores(fragment: PickStoreFragment<*>) {
            fragment.reloadStores()
        }

        /** The store list's and the store confirmation's results (StoreResultListener, o.PickStoreResultCallback). */
        @JvmStatic
        fun handleOpenResult(fragment: PickStoreFragment<*>, confirmed: Boolean) {
            // A false result changes nothing and leaves the screen open.
            if (confirmed) {
                fragment.finishWithResult()
            }
        }

        /** The add-product result (PickStoreResultCallback): modifies the basket with the params it carries. */
        @JvmStatic
        fun restoreState(fragment: PickStoreFragment<*>, result: Bundle?) {
            // A null bundle, or one without "addproduct" params, leaves the basket unchanged.
            if (result == null) {
                return
            }
            val params = result.getParcelable<ModifyProductInCartUseCaseParams>("addproduct")
            if (params != null) {
                fragment.basketViewModel.modifyProduct(params)
            }
        }
    }
}
