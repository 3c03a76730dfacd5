/*
 * Runs a store-locator screen by merging the device position, the map search location, the
 * filtered nearby stores, the selected store, the active filter names, the bottom-sheet state, and
 * the loading and error flows into one StoresViewState. Setting filterPanelOpen through
 * applyFilters drives searchParams, whose results are combined with the filters and the selected
 * store into nearbyStores. On creation it shows a first fix, waits for the first non-default
 * position, and then resets the search location or syncs that position. Work runs through
 * launchSafely, and onCleared calls the selection clearer directly.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import com.jaldara.emea.base_kmm.data.vo.StoreFilter
import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.datetime.Clock

public class StoreLocatorViewModel(
    internal val locationStore: StoreFlowProvider,
    private val latLngSyncHandler: LatLngSyncHandler,
    private val storeNamesTransformer: StoreNamesTransformer,
    private val locationUseCase: StoreIdsReporter,
    private val clearSelection: ClearSelectionTransformer,
    private val trigger: CurrentLocationProvider,
    private val geofence: LocationFlowSource,
    internal val storeUpdater: StoreUpdater,
    private val filterLoader: StoreRepository2,
    private val stateProvider: StateProvider,
    userLocation: AccountInfo,
    defaultDispatcher: GeofenceTransition,
) : ScopedViewModel(userLocation, defaultDispatcher) {

    /**
     * Holds the coroutine started by openStore, and only its isActive state is checked.
     */
    var job: Job? = null
    /**
     * Starts as a default LatLngDTO, and writeLocation overwrites it twice: first with the
     * one-shot fix, then with the first real position.
     */
    private val latLng = MutableStateFlow(HeapHolder(LatLngDTO()))
    internal val selectedStore = MutableStateFlow<NearbyStoreViewData?>(null).apply {
        launchSafely {
            // Each emission from the provider replaces the value: it maps nearbyStore, passing its
            // own name, or sets null when there is none, so selectStore and clearSelectedStore
            // writes last only until the next emission.
            stateProvider.apply(Unit).collect { value = it.nearbyStore?.let { store -> NearbyStoreMapper.map(store, store.name) } }
        }
    }
    /**
     * Stays null until applyFilters runs, so filterNotNull holds searchParams at its initial value
     * until then.
     */
    private val filterPanelOpen = MutableStateFlow<Boolean?>(null)

    /**
     * transformLatest cancels a running forwarder when a new panel value arrives, and until the
     * first result the state is an empty list stamped now with a default location.
     */
    internal val searchParams: StateFlow<NearbyStoreList> = filterPanelOpen
        .filterNotNull()
        .transformLatest {
            NearbyStatsForwarder(this@StoreLocatorViewModel)(this, it)
        }
        .flowOn(Dispatchers.Default)
        .stateIn(
            vmScope,
            SharingStarted.WhileSubscribed(),
            NearbyStoreList(
                stores = emptyList(),
                stamp = TimedLocation(Clock.System.now(), LatLngDTO())
            )
        )

    private val filters: StateFlow<List<String>> = storeNamesTransformer.apply(Unit)
    /**
     * Only showList and showViewList change this after its NO_STORES start.
     */
    internal val sheetState = MutableStateFlow(BottomSheetState.NO_STORES)

    /**
     * Recomputes whenever any of the three inputs changes, running filterStores on
     * Dispatchers.Default.
     */
    private val nearbyStores: StateFlow<List<NearbyStoreViewData>> =
        combine(searchParams, filters, selectedStore) { result, activeFilters, selected ->
            filterStores(result, activeFilters, selected)
        }
            .flowOn(Dispatchers.Default)
            .stateIn(vmScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * Starts empty, then follows the location of each search result that has one; a result without
     * one leaves a write from observeStores for the screen to read.
     */
    private val searchLocation = MutableStateFlow<HeapHolder<LatLngDTO>>(HeapHolder(null)).apply {
        launchSafely {
            searchParams.collect { if (it.stamp.location.isNotDefault()) value = HeapHolder(it.stamp.location) }
        }
    }

    /**
     * StoresViewState takes selected before stores, which is the reverse of the combine order.
     */
    override val viewState: FlowHolder<StoresViewState> = toHolder(
        combineEightStates(
            loading, error, latLng, searchLocation, nearbyStores, selectedStore, filters, sheetState
        ) { isLoading, error, location, mapLocation, stores, selected, activeFilters, sheet ->
            StoresViewState(isLoading, error, location, mapLocation, selected, stores, activeFilters, sheet)
        }
    )

    init {
        // writeLocation launches its own coroutine and returns at once, so loadFilters does not
        // wait for a position.
        launchSafely {
            writeLocation()
            filterLoader.loadFilters()
        }
    }

    private fun writeLocation() {
        launchSafely {
            latLng.value = HeapHolder(trigger.invoke(Unit))
            // Wait for the first real position from the location updates.
            val position = geofence.apply(Unit).first(LatLngDTO::isNotDefault)
            latLng.value = HeapHolder(position)
            // With no selected store, the map search point is reset to a fresh fix. With a
            // selection but no stores yet, the position is synced. With a selection and stores
            // already present, nothing happens.
            if (selectedStore.value == null) {
                observeStores()
            } else if (searchParams.value.stores.isEmpty()) {
                // The map has not searched yet: the list's first search point is the device.
                updateLocation(position)
            }
        }
    }

    fun applyFilters(filterPanel: Boolean) {
        filterPanelOpen.value = filterPanel
        // Passing false only records the closed panel and reports no filters.
        if (filterPanel) {
            updateFilters(listOf("XO", "OPEN_NOW"))
        }
    }

    private fun updateFilters(filters: List<String>) {
        launchSafely {
            val available = filterLoader.loadFilters().map(StoreFilter::name)
            // OPEN_247 and OPEN_NOW always pass, and other names pass only if they are among the
            // loaded filter names; for example, if no loaded filter is named XO, only OPEN_NOW is
            // reported.
            locationUseCase.reportStoreIds(filters.filter { it == "OPEN_247" || it == "OPEN_NOW" || available.contains(it) })
        }
    }

    fun loadLocation() = launchSafely {
        latLng.value = HeapHolder(trigger.invoke(Unit))
    }

    /**
     * Moves only the map search location, while loadLocation moves only the device position.
     */
    fun observeStores() = launchSafely {
        searchLocation.value = HeapHolder(trigger.invoke(Unit))
    }

    fun clearSelectedStore() {
        launchSafely {
            selectedStore.value = null
        }
    }

    fun showList() {
        sheetState.value = BottomSheetState.LIST
    }

    fun showViewList() {
        sheetState.value = BottomSheetState.VIEW_LIST
    }

    /**
     * Reads the provider's current state, not selectedStore.
     */
    fun hasConfirmedOrder() = stateProvider.apply(Unit).value.state == SelectionState.CONFIRMED

    /** Confirms the selected store; with none selected nothing changes. */
    fun confirmSelection() {
        launchSafely {
            // Uses the provider's state rather than the local selectedStore, and saves a copy
            // marked CONFIRMED.
            val selected = stateProvider.apply(Unit).value
            if (selected.nearbyStore != null) {
                filterLoader.saveSnapshot(selected.copy(state = SelectionState.CONFIRMED))
            }
        }
    }

    fun selectStore(store: NearbyStoreViewData) {
        launchSafely {
            selectedStore.value = store
        }
    }

    fun openStore(store: NearbyStoreViewData) {
        // Ignore the request while the previous one is still running.
        if (job?.isActive == true) {
            return
        }
        // The new job is stored so that the check above sees it on the next call.
        job = launchSafely { StoreLookupAction(this, store).run() }
    }

    fun updateLocation(latLng: LatLngDTO) {
        // Unlike the other actions, this runs through launchWithProgress.
        launchWithProgress {
            latLngSyncHandler.fetch(latLng)
        }
    }

    override fun onCleared() {
        super.onCleared()
        releaseAll()
    }

    // Called directly: viewModelScope is already cancelled when onCleared runs.
    private fun releaseAll() {
        clearSelection.apply(Unit)
    }
}
