/*
 * Shows stores on a map with a collapsible panel below it, either for browsing or, when the
 * "map_type" argument is 2, as a picker that hands the chosen store back to its caller. The map
 * controller is built only when the base class calls observeLocationUpdates. Its ready listener
 * waits for the MapView's map, and the ready callback then observes the activity-scoped view
 * model, feeding stores, filter count, panel state and selected store into the map, the list and
 * the buttons. User actions such as marker and list clicks, camera moves, tab changes, search and
 * filters go back to the view model, which publishes a new state. The companion's static methods
 * are the entry points that the handed-out listener objects call with this fragment.
 */
package com.jaldara.emea.features.stores

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import com.google.android.gms.maps.GoogleMap
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import com.jaldara.emea.features.stores.filter.FilterDialog
import com.jaldara.emea.features.stores.mapsearch.ui.MapSearchDialog
import com.jaldara.emea.features.stores.storedetails.StoreDetailActivity
import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData
import com.jaldara.emea.ui.activities.BaseActivity
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialogModel
import com.jaldara.emea.ui.fragments.GuestFragment
import app.BackClickListener
import app.ZoomRunnable
import o.AnalyticsEvent
import o.ScopedViewModel
import o.NearbyStoreClickListener
import o.StoresCameraMoveListener
import o.StoresMapReadyCallback
import o.StoresMapReadyListener
import o.StoresSearchAction
import common.EmptyStateView
import common.FragmentStoresBinding
import common.MapPresenter
import common.MainNavigator
import common.MapsUriBuilder
import common.R
import notifications.ActivityHelper as ScreenHelper
import common.SelectableStoresListView
import common.StateViewSwitcher
import o.CameraPositionHolder as StorePresenter
import common.StoreSelectionListener
import o.BottomSheetState as StoresContentState
import common.StoresListView
import common.StoresMapController
import o.ViewMarker as StoresScreenState
import o.StoreLocatorViewModel as StoresViewModel
import common.ViewListStateView
import common.WindowInsetsHelper
import o.hide
import o.show
import o.showIf as showWhen
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import notifications.FavouritesStateObserver
import notifications.NearbyStateObserver
import o.StoreInfoClickListener as OnInfoButtonClickListener
import app.StoreSelectionListener as OnStoreSelectedListener
import notifications.StoreList
import notifications.StoreListContent
import o.StoresViewState as StoreUpdate
import com.google.android.material.tabs.TabLayout as TabBar
import o.enabledIf as setEnabledIf
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The fragment registers itself as the toolbar's menu listener in setupToolbar; only the search
 * item is handled there.
 */
class StoresFragment : GuestFragment<StoresScreenState>(), Toolbar.OnMenuItemClickListener {

    /**
     * Valid only while the view exists, from onViewCreated to onDestroyView; the delegate binds
     * the fragment's root view with FragmentStoresBinding.bind.
     */
    val binding: FragmentStoresBinding by viewBinding(FragmentStoresBinding::bind)
    override val layoutResId: Int = R.layout.fragment_stores
    /**
     * Scoped to the activity, so the same instance and its view state outlive this fragment's view
     * and are shared with anything else in that activity.
     */
    protected val controller: StoresViewModel by activityViewModel()
    /**
     * isOrderEnabled picks the list type and the confirm behaviour; supportsFavoriteStores is the
     * flow read by collectEnabledState.
     */
    private val storePresenter: StorePresenter by inject()
    private val mapPresenter: MapPresenter by inject()
    /**
     * Null until setupMapSection runs. It holds a SelectableStoresListView when ordering is
     * enabled, otherwise a StoresListView; the `as?` casts further down simply do nothing in the
     * second case.
     */
    private var mapDelegate: StoresListView? = null
    /**
     * Assigned only in setupMap. openMapSearch, showStores and showState read it, so they throw
     * UninitializedPropertyAccessException if reached before observeLocationUpdates has run.
     */
    private lateinit var panoramaController: StoresMapController
    internal val mapController: StoresMapController get() = panoramaController
    /**
     * Maps each panel state to the view that shows it; filled in setupMapSection and emptied in
     * onDestroyView because those views die with the fragment's view.
     */
    private val stateHolder = StateViewSwitcher<StoresContentState>()
    /**
     * Preferred by showLeaveDialog over casting the current activity.
     */
    private var dialogHost: BaseActivity? = null

    /**
     * A member, not a companion function, so it is called on an existing instance; the returned
     * fragment gets "map_type" 2, which makes isPickMode true.
     */
    fun newInstance(): StoresFragment {
        val fragment = StoresFragment()
        fragment.arguments = bundleOf("map_type" to 2)
        return fragment
    }

    /** Set by the hosting activity when this fragment attaches to it. */
    fun setHost(activity: BaseActivity) {
        dialogHost = activity
    }

    /**
     * The base class receives the same activity-scoped view model that this fragment drives.
     */
    override val viewModel: ScopedViewModel get() = controller

    /**
     * The map is set up here rather than in onViewCreated, so panoramaController exists only after
     * the base class calls this method; camera moves reach onMapMoved through the listener passed
     * in.
     */
    override fun observeLocationUpdates() {
        super.observeLocationUpdates()
        setupMap(StoresCameraMoveListener(this))
    }

    /**
     * The order matters: MapView.onCreate must come before any other map call, and setupMapSection
     * registers the tab listener before setupTabs adds the first tab. TabLayout selects that first
     * tab, which triggers onTabSelected and another loadLocation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies the window insets to the panel's insets view.
        WindowInsetsHelper.applyInsets(binding.collapsePanel.insetsView)
        binding.mapView.onCreate(savedInstanceState)
        setupToolbar()
        setupMapSection()
        setupTabs()
    }

    /**
     * The MapView is destroyed while the binding is still usable, before super tears the view
     * down.
     */
    override fun onDestroyView() {
        binding.mapView.onDestroy()
        stateHolder.clear()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        // activity is null when the fragment is not attached; the window setup is then skipped.
        activity?.let {
            ScreenHelper.setupWindow(it)
        }
        binding.mapView.onResume()
        // Shown again (as a tab, too), the map goes back to the device and the stores around it.
        controller.observeStores()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    /**
     * This can run while the fragment has no view, for example when it is on the back stack;
     * reading binding then would fail, so the map state is saved only when a view exists.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (view != null) {
            binding.mapView.onSaveInstanceState(outState)
        }
    }

    /**
     * Runs for every child fragment that attaches, including a MapSearchDialog that the child
     * fragment manager restores after recreation, so the search listener is attached again each
     * time. Other child types are ignored.
     */
    @Deprecated("Deprecated in Java")
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        when (childFragment) {
            is MapSearchDialog -> childFragment.setOnSearchListener(StatsCompletedListener(childFragment, this)::onLocationSelected)
        }
    }

    /**
     * In pick mode with no store selected, back asks before leaving. Anything else that super does
     * not handle goes to the activity's back dispatcher, except on the main screen's Stores tab,
     * where false leaves the back step to the main screen (to the Home tab).
     */
    override fun isReady(): Boolean =
        when {
            // Returning true keeps the screen open; leaving happens only through the dialog's
            // cancel action.
            isPickMode() && !controller.hasConfirmedOrder() -> {
                showLeaveDialog()
                true
            }
            super.isReady() -> true
            activity is MainNavigator -> false
            else -> {
                // Handing back to the activity's dispatcher means the press has been dealt with,
                // hence true.
                activity?.onBackPressedDispatcher?.onBackPressed()
                true
            }
        }

    /**
     * False for any other item leaves it to the toolbar's other handling.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.action_search -> {
                openMapSearch()
                true
            }
            else -> false
        }

    // A "map_type" of 2 opens the screen as a store picker that returns its result to the caller.
    private fun isPickMode(): Boolean = arguments?.getInt("map_type") == 2

    /**
     * Stateless helpers that take the fragment as an argument so the listener objects can reach
     * its private state through them.
     */
    companion object {
        /** The map's camera moves (o.StoresCameraMoveListener). Moves without a position are ignored. */
        @JvmStatic
        fun onMapMoved(fragment: StoresFragment, position: LatLngDTO?, zoom: Float) {
            if (position != null) {
                fragment.onCameraMoved(position, zoom)
            }
        }

        /** The map's ready callback (StoresMapReadyCallback): observes the stores and applies the filters. */
        @JvmStatic
        fun onMapReady(fragment: StoresFragment, map: GoogleMap) {
            with(fragment) {
                // The observer is bound to the view lifecycle and stops when the view is
                // destroyed. Stores are shown before the selected store, so showSelectedStore
                // checks the list's page after it has been updated. Only a forced location that is
                // present and not the default moves the camera.
                controller.viewState.observe(viewLifecycleOwner) { state ->
                    showStores(state.stores)
                    showFilters(state.appliedFilters)
                    showState(state.bottomSheetState)
                    showSelectedStore(state.selectedStore)
                    state.forceUserLocation.content()?.takeIf { it.isNotDefault() }?.let { panoramaController.moveTo(it) }
                }
                // Filters are applied after the observer is in place, so the resulting state is
                // rendered.
                controller.applyFilters(isPickMode())
            }
        }

        /** The map controller's ready listener (o.StoresMapReadyListener): waits for the map itself, then StoresMapReadyCallback observes the stores. */
        @JvmStatic
        fun onRefreshClick(fragment: StoresFragment) {
            // getMapAsync delivers the map on the main thread once it is ready, and only then is
            // the ready callback run.
            fragment.binding.mapView.getMapAsync(StoresMapReadyCallback(fragment))
        }

        /** The centre marker's action (o.StoresSearchAction): the stores are searched around the device again. */
        @JvmStatic
        fun refreshSearch(fragment: StoresFragment) {
            // The event is logged first; the search then restarts from the device location.
            fragment.controller.logAnalyticsEvent(AnalyticsEvent.Stores.MapActionClicked, null)
            fragment.controller.observeStores()
        }

        /** The toolbar's back icon (BackClickListener): goes through isReady. */
        @JvmStatic
        fun onBackClick(fragment: StoresFragment, view: View) {
            // The result is ignored because isReady itself handles back, the dialog or nothing.
            fragment.isReady()
        }

        /** The toolbar's navigation icon (app.NavigationClickListener): the back click of the fragment that holds the view. */
        @JvmStatic
        fun onNavigationClick(view: View) {
            // findFragment walks up from the view to the fragment that owns it.
            onBackClick(androidx.fragment.app.FragmentManager.findFragment(view), view)
        }

        /** The posted anchor change (ZoomRunnable): sets the anchor and requests a new layout. */
        @JvmStatic
        fun updateLayout(actionsLayout: LinearLayout, anchorId: Int) {
            // CoordinatorLayout reads anchorId from its layout params; assigning the params back
            // requests a new layout. For example, in NO_STORES the action buttons anchor to the
            // no-stores layout.
            val params = actionsLayout.layoutParams!! as CoordinatorLayout.LayoutParams
            params.anchorId = anchorId
            actionsLayout.layoutParams = params
        }

        /** The directions button (NearbyStoreClickListener): opens directions to the store. */
        @JvmStatic
        fun openDirections(fragment: StoresFragment, store: NearbyStoreViewData, view: View) {
            // The directions URI is built from the store's coordinates and name, and ACTION_VIEW
            // lets the system choose the app that opens it.
            val uri = Uri.parse(
                MapsUriBuilder.directionsUri(
                    store.latLng.latitude,
                    store.latLng.longitude,
                    store.name
                )
            )
            fragment.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    /**
     * Picks the list implementation, registers the three panel states and starts the first
     * location load.
     */
    private fun setupMapSection() {
        binding.collapsePanel.telemetry.show()
        setupTabListener()
        if (storePresenter.isOrderEnabled) {
            // Ordering mode: the panel and its primary action start hidden and disabled, and only
            // showSelectedStore turns the action on for an open store on the list's current page.
            mapDelegate = SelectableStoresListView(
                binding.collapsePanel.root,
                ::onStoreClick,
                ::openStoreDetails,
                ::onFavouriteButtonClick,
                ::confirmSelection
            )
            binding.collapsePanel.root.hide()
            binding.collapsePanel.emptyText.hide()
            binding.collapsePanel.primaryAction.hide()
            binding.collapsePanel.primaryAction.isEnabled = false
            binding.collapsePanel.primaryAction.setText(R.string.select_store)
        } else {
            mapDelegate = StoresListView(
                binding.collapsePanel.root,
                ::onListStoreSelected,
                ::openStoreDetails,
                ::onFavouriteButtonClick,
                false
            )
        }

        // Each value from supportsFavoriteStores enables or disables the list's actions; the
        // latest value wins.
        collectEnabledState { enabled -> mapDelegate?.setActionsEnabled(enabled) }

        // The view-list state's action asks the view model to show the list.
        val viewListState = ViewListStateView(binding.viewListLayout.root) {
            controller.showList()
        }
        mapDelegate?.let {
            stateHolder.add(StoresContentState.LIST, it, false)
        }
        stateHolder.add(StoresContentState.NO_STORES, EmptyStateView(binding.noStoresLayout.root), false)
        stateHolder.add(StoresContentState.VIEW_LIST, viewListState, false)
        // Each time the LIST state is shown, the location is reloaded.
        stateHolder.addStateListener(StoresContentState.LIST, 5, false) { _, _ -> controller.loadLocation() }
        // Loads once right away, before any state has been shown.
        controller.loadLocation()
    }

    /**
     * Every tab selection reloads the location, including the automatic selection of the first tab
     * added in setupTabs.
     */
    private fun setupTabListener() {
        binding.collapsePanel.telemetry.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                controller.loadLocation()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    private fun setupTabs() {
        // In ordering mode the panel stays hidden as setupMapSection left it.
        if (!storePresenter.isOrderEnabled) {
            binding.collapsePanel.root.show()
        }
        binding.collapsePanel.telemetry.show()
        binding.collapsePanel.panelToolbar.hide()
        // Adds the "nearby" tab only when the bar has no tabs, so a second call does not add it
        // twice.
        if (binding.collapsePanel.telemetry.tabCount == 0) {
            binding.collapsePanel.telemetry.addTab(
                binding.collapsePanel.telemetry.newTab()
                    .setTag("nearby")
                    .setText(requireContext().getString(R.string.stores_tab_nearby))
            )
            // Reloads the location on every value of supportsFavoriteStores; the value itself is
            // not used.
            collectEnabledState { controller.loadLocation() }
        }
    }

    private fun setupToolbar() {
        binding.filterButton.setOnClickListener { showFilterDialog() }
        binding.toolbar.setOnMenuItemClickListener(this)
        binding.toolbar.inflateMenu(R.menu.stores)
        // The back icon goes through isReady, so the leave dialog applies to it too.
        if (isPickMode()) {
            // With no context the icon is set to null.
            binding.toolbar.navigationIcon = context?.let {
                o.Toolbar.getDrawable(it, R.drawable.ic_back)
            }
            binding.toolbar.setNavigationOnClickListener(BackClickListener(this))
        }
    }

    /**
     * The dialog opens at the current map centre; its result comes back through the listener set
     * in onAttachFragment.
     */
    private fun openMapSearch() {
        controller.logAnalyticsEvent(AnalyticsEvent.Stores.SearchClicked, null)
        MapSearchDialog.newInstance(panoramaController.center()).show(childFragmentManager, MapSearchDialog.TAG)
    }

    /**
     * The filter count on the button changes only once the view model publishes new filters to
     * showFilters.
     */
    private fun showFilterDialog() {
        controller.logAnalyticsEvent(AnalyticsEvent.Stores.FilterClicked, null)
        FilterDialog.newInstance().show(childFragmentManager, FilterDialog.TAG)
    }

    private fun showLeaveDialog() {
        // Throws ClassCastException if there is no dialogHost and the activity is not a
        // BaseActivity.
        val baseActivity = dialogHost ?: activity as BaseActivity
        baseActivity.showAlertDialog(
            AlertDialogModel(
                R.id.leave_selection_dialog,
                R.string.leave_selection_title,
                R.string.leave_selection_message,
                R.string.leave_selection_positive,
                R.string.leave_selection_negative
            ),
            { },
            {
                // The second callback cancels the result and closes the activity; the first does
                // nothing, so the user stays.
                requireActivity().setResult(Activity.RESULT_CANCELED)
                requireActivity().finish()
            }
        )
    }

    /**
     * The view model records the confirmation first. A hosting StoreSelectionListener is then told
     * and nothing is finished; failing that, in pick mode the fragment's own arguments go back as
     * extras with RESULT_OK and the activity finishes; otherwise nothing more happens.
     */
    private fun confirmSelection() {
        controller.confirmSelection()
        if (host is StoreSelectionListener) {
            (host as StoreSelectionListener?)!!.onStoreSelectionConfirmed()
            return
        }
        if (isPickMode()) {
            val intent = Intent()
            intent.putExtras(requireArguments())
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }
    }

    /**
     * The controller is stored before its listeners are set, and pick mode is passed on so the map
     * can behave differently when picking.
     */
    private fun setupMap(cameraListener: StoresMapController.CameraMoveListener) {
        val mapController = StoresMapController(
            requireContext(),
            binding.mapView,
            binding.markerImage,
            isPickMode(),
            mapPresenter,
            cameraListener
        )
        panoramaController = mapController
        mapController.setOnReadyListener(StoresMapReadyListener(this))
        panoramaController.setOnStoreClickListener { store -> onStoreMarkerClick(store) }
        panoramaController.setOnActionListener(StoresSearchAction(this))
    }

    // Searching around the camera position only starts from zoom level 9.
    private fun onCameraMoved(position: LatLngDTO, zoom: Float) {
        // For example, a move at zoom 8.5 is ignored, while one at 12 updates the search location.
        if (zoom >= 9.0) {
            controller.updateLocation(position)
        }
    }

    /**
     * Nothing is drawn until the list view exists. Markers and list both receive the same stores.
     * Tab 0 hides the list container, tab 1 shows it only when a selectable store is present, and
     * other positions change only the markers, the list and the empty text.
     */
    private fun showStores(stores: List<NearbyStoreViewData>) {
        val listView = mapDelegate ?: return
        panoramaController.setStores(stores)
        val result = listView.submitStores(stores)
        binding.collapsePanel.emptyText.showWhen { stores.isEmpty() }
        when (binding.collapsePanel.telemetry.selectedTabPosition) {
            0 -> {
                binding.collapsePanel.listContainer.hide()
                if (storePresenter.isOrderEnabled) {
                    (mapDelegate as? SelectableStoresListView)?.setConfirmEnabled(result.hasSelectableStore())
                }
            }
            1 -> {
                binding.collapsePanel.listContainer.showWhen { result.hasSelectableStore() }
                if (storePresenter.isOrderEnabled) {
                    (mapDelegate as? SelectableStoresListView)?.setConfirmEnabled(result.hasSelectableStore())
                }
            }
        }
    }

    /**
     * With three filters the button shows filter_with_count filled with "3"; with none it shows
     * plain filter.
     */
    private fun showFilters(filters: List<String>) {
        binding.filterButton.text = if (filters.isEmpty()) {
            getString(R.string.filter)
        } else {
            getString(R.string.filter_with_count, "${filters.size}")
        }
    }

    /**
     * The `when` covers every state with no else branch, so a new state will not compile until it
     * gets an anchor. The anchor change is posted to run after the state switch.
     */
    private fun showState(state: StoresContentState) {
        stateHolder.show(state)
        val anchorId = when (state) {
            StoresContentState.LIST -> binding.collapsePanel.root.id
            StoresContentState.NO_STORES -> binding.noStoresLayout.root.id
            StoresContentState.VIEW_LIST -> binding.viewListLayout.root.id
        }
        val actionsLayout = binding.actionsLayout
        actionsLayout.post(ZoomRunnable(actionsLayout, anchorId))
        panoramaController.setOverlayVisible(stateHolder.isOverlay(state))
    }

    private fun showSelectedStore(store: NearbyStoreViewData?) {
        // With no selection, the directions and confirm controls are all switched off.
        if (store == null) {
            binding.directionsButton.hide()
            (mapDelegate as? SelectableStoresListView)?.setConfirmEnabled(false)
            binding.collapsePanel.primaryAction.hide()
            binding.collapsePanel.primaryAction.isEnabled = false
            return
        }
        binding.directionsButton.show()
        // The listener holds this store, so directions always go to the store shown at the time.
        binding.directionsButton.setOnClickListener(NearbyStoreClickListener(this, store))
        // Confirm is offered only when the store is open, ordering is enabled and its number is on
        // the list's current page. For example, an open store 123 that is not on that page leaves
        // the action hidden.
        if (store.isOpen() && storePresenter.isOrderEnabled) {
            val storeIds = mapDelegate?.currentPage()?.stores()?.map { it.storeNumber } ?: emptyList()
            if (storeIds.contains(store.storeNumber)) {
                (mapDelegate as? SelectableStoresListView)?.setConfirmEnabled(true)
                binding.collapsePanel.primaryAction.show()
                binding.collapsePanel.primaryAction.isEnabled = true
                return
            }
        }
        binding.collapsePanel.primaryAction.hide()
        binding.collapsePanel.primaryAction.isEnabled = false
    }

    private fun onStoreMarkerClick(store: NearbyStoreViewData?) {
        // Logged even when the marker has no store.
        controller.logAnalyticsEvent(AnalyticsEvent.Stores.StoreSelected, null)
        if (store == null) {
            return
        }
        selectStore(store)
    }

    /**
     * List clicks and marker clicks both end in controller.selectStore; the new state then reaches
     * showSelectedStore.
     */
    private fun onStoreClick(store: NearbyStoreViewData) {
        controller.selectStore(store)
    }

    private fun onListStoreSelected(storeModel: NearbyStoreViewData) {
        selectStore(storeModel)
    }

    private fun selectStore(store: NearbyStoreViewData) {
        controller.selectStore(store)
    }

    /**
     * Internal so InfoButtonClickListener can call it. The store travels as a Parcelable under
     * "key_storeVO", and the cast throws if NearbyStoreViewData is not Parcelable.
     */
    internal fun openStoreDetails(value: NearbyStoreViewData) {
        controller.logAnalyticsEvent(AnalyticsEvent.Stores.StoreDetailsClicked, null)
        val myIntent = Intent(context, StoreDetailActivity::class.java)
        myIntent.putExtra("key_storeVO", value as Parcelable)
        startActivity(myIntent)
    }

    /**
     * Forwards the favourite button to controller.openStore.
     */
    private fun onFavouriteButtonClick(store: NearbyStoreViewData) {
        controller.openStore(store)
    }

    /**
     * viewLifecycleOwner throws if the view does not exist, so this can only be called between
     * onViewCreated and onDestroyView; collection ends with the view.
     */
    private fun collectEnabledState(block: (Boolean) -> Unit) {
        // Collection is tied to the view lifecycle's scope. collectLatest cancels a block that
        // is still running when a newer value arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            storePresenter.supportsFavoriteStores.collectLatest { block(it) }
        }
    }

    /**
     * Acts only on tabs tagged "nearby" or "favourites", and only when the list view is also a
     * StoreListContent. Each tab sets a filter on the store list; when the map is visible, an
     * observer of the view state is also added.
     */
    internal class StoreTabSelectedListener(private val fragment: StoresFragment) : TabBar.OnTabSelectedListener {

        override fun onTabReselected(stats: TabBar.Tab) {}

        override fun onTabSelected(stats: TabBar.Tab) {
            val callback = fragment.mapDelegate
            val mapCallback = callback as? StoreListContent
            // Each tab is identified by a String tag naming its list
            val list = stats.tag as? String
            if (list == null || mapCallback == null) {
                return
            }
            val file = mapCallback.getStoreFile()
            if (list == "nearby") {
                if (fragment.mapPresenter.isMapVisible()) {
                    file.setFilter(StoreAcceptAllPredicate)
                    fragment.controller.viewState.observe(fragment.viewLifecycleOwner, NearbyStateObserver(mapCallback, file))
                } else {
                    file.setFilter(StoreVisibilityPredicate)
                }
                // The nearby tab always hides the extra content layout.
                fragment.binding.listContent.contentLayout.hide()

            } else if (list == "favourites") {
                val filter = if (fragment.mapPresenter.isMapVisible()) {
                    file.setFilter(FavouriteFlagReference).also {
                        fragment.controller.viewState.observe(fragment.viewLifecycleOwner, FavouritesStateObserver(mapCallback, file))
                    }
                } else file.setFilter(StoreFavouriteProperty)

                // The content layout's enabled state follows the value that setFilter returned.
                fragment.binding.listContent.contentLayout.setEnabledIf { filter }
            }
        }

        override fun onTabUnselected(stats: TabBar.Tab) {}

        /**
         * Both public entry points run isOnScreen: the button is visible only when the selected
         * store's number is among the list's stores. With no selected store, the lookup is for
         * null.
         */
        companion object {
            @JvmStatic
            fun refreshButtonVisibility(callback: StoreListContent, file: StoreList, update: StoreUpdate) {
                StoreTabSelectedListener.isOnScreen(callback, file, update)
            }

            @JvmStatic
            fun updateButtonVisibility(callback: StoreListContent, file: StoreList, update: StoreUpdate) {
                StoreTabSelectedListener.isOnScreen(callback, file, update)
            }

            private fun isOnScreen(callback: StoreListContent, file: StoreList, update: StoreUpdate) {
                callback.setButtonVisible(
                    file.getStores().map { it.storeNumber }.contains(update.selectedStore?.storeNumber)
                )
            }
        }
    }

    /**
     * Adapter that opens the details screen for the store whose info button was tapped.
     */
    private inner class InfoButtonClickListener : OnInfoButtonClickListener {
        override fun onInfoButtonClick(store: NearbyStoreViewData) {
            this@StoresFragment.openStoreDetails(store)
        }
    }

    /**
     * Adapter that routes a list selection into onListStoreSelected.
     */
    private inner class MopListSelectionListener : OnStoreSelectedListener {
        override fun onStoreSelected(store: NearbyStoreViewData) {
            onListStoreSelected(store)
        }
    }

    /**
     * When invoked, runs confirmSelection.
     */
    private inner class WriteToParcelAction : Function0<Unit> {
        override fun invoke() {
            confirmSelection()
        }
    }
}
