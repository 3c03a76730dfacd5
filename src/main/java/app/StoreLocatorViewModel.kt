/*
 * Keeps the state of a store locator screen and exposes it as LiveDataWrapper streams. Sorted
 * nearby stores, the selection flow, loading and error events and the bottom sheet mode are
 * combined into one StoreListState. The chosen travel type and the selection together give the
 * travel time label. UI calls either change the local state flows or send a SelectedStore through
 * the selection channel. Confirming a store also sends an analytics event.
 */
package app

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import com.jaldara.emea.base_kmm.data.vo.NearbyStore
import com.jaldara.emea.base_kmm.data.vo.TravelType
import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.*
import kotlinx.datetime.Clock

class StoreLocatorViewModel(
    totalPrice: CountUseCase,
    sortingTransformer: StoreSortingTransformer,
    private val selectionChannel: StatsSyncHandler,
    private val storeRepository: TravelTypeReporter,
    private val storeUpdater: StoreUpdater,
    stateProvider: StateProvider,
    errorHandler: ErrorHandler,
    statsLauncher: StatsLauncher
) : BaseGeofenceClient(statsLauncher, errorHandler) {

    private val selectedStoreState = stateProvider.createStatsFlow(Unit)

    val balanceFlow = totalPrice.observe(Unit).map {
        // A count of zero becomes CountState.None, so 0 gives None and 3 gives Value(3).
        if (it == 0) CountState.None else CountState.Value(it)
    }.toLiveDataWrapper()

    private val timestampState = MutableStateFlow<StoreStatus>(StoreStatus.Closed)

    val timestampFlow=timestampState.toLiveDataWrapper()

    @JvmField
    var statsJob: Job? = null

    /**
     * Until the first sorted snapshot arrives, the value is an empty list at a default LatLngDTO
     * stamped with the current time, so store lookups find nothing and return early.
     */
    private val nearbyStores: StateFlow<StoresSnapshot> =
        sortingTransformer.sortedStores(Unit)
            .stateIn(scope(), SharingStarted.WhileSubscribed(), StoresSnapshot(emptyList(), TimedLocation(Clock.System.now(), LatLngDTO())))

    /**
     * The travel type starts as DRIVE until setTravelType emits another one.
     */
    private val stateIndex = MutableStateFlow(TravelType.DRIVE)

    val labelFlow: LiveDataWrapper<String> = combine(
        stateIndex,
        selectedStoreState
    ) { type, selected ->
        val label = selected.nearbyStore?.travelTimeLabels?.get(type)?.nullIfEmpty()
        if (label != null) return@combine label

        // Without a label for this travel type, the type is reported and the label stays empty
        storeRepository.report(type)
        ""
    }.catchErrors().flowOn(Dispatchers.Default).toLiveDataWrapper()

    private val sheetState = MutableStateFlow(BottomSheetState.VIEW_LIST)

    /**
     * This re-emits whenever any of the five sources changes, and each store is mapped together
     * with the selected store's number, or null when nothing is selected.
     */
    private val listFlow = combine(isLoading(), errorEvents(), nearbyStores, selectedStoreState, sheetState){
            loading,errors,snapshot,selected,sheet->
        StoreListState(loading,errors, snapshot.stores().map {NearbyStoreMapper.toViewData(it,selected.nearbyStore?.storeNumber) },selected,sheet)
    }.toLiveDataWrapper()

    override fun uiState(): LiveDataWrapper<StoreListState> = listFlow

    fun isStoreConfirmed(): Boolean {
        return selectedStoreState.value.state == SelectionState.CONFIRMED
    }

    fun showStoreList() {
        sheetState.value=BottomSheetState.LIST
    }

    fun showViewList() {
        sheetState.value=BottomSheetState.VIEW_LIST
    }

    fun setTravelType(newMode: TravelType) {
        launchSafely { stateIndex.emit(newMode) }
    }

    fun selectStore(storeViewData: NearbyStoreViewData) {
        launchSafely {
            // The store is looked up by number in the current snapshot, and an unknown number ends
            // the coroutine without sending anything.
            val store = nearbyStores.value.stores().firstOrNull { it.storeNumber == storeViewData.storeNumber } ?: return@launchSafely
            selectionChannel.update(SelectedStore(SelectionState.SELECTED, store) to false)
        }
    }

    fun updateStore(storeViewData: NearbyStoreViewData) {
        // Ignored while a previous update is still running
        if (statsJob?.isActive == true) return
        // The job is kept so the guard above can see whether this update is still running.
        statsJob = launchSafely {
            val store =
                nearbyStores.value.stores().firstOrNull { it.storeNumber == storeViewData.storeNumber } ?: return@launchSafely
            storeUpdater.update(store)
        }
    }

    fun updateStoreStatus(storeViewData: NearbyStoreViewData) {
        launchSafely {
            // An open store takes priority, a CLOSED availability gives Closed, and any other
            // availability gives Unavailable.
            if (storeViewData.isOpen()) {
                timestampState.value = StoreStatus.Open(storeViewData)
            } else {
                if (storeViewData.availabilityState == NearbyStore.AvailabilityState.CLOSED) {
                    timestampState.value = StoreStatus.Closed
                } else {
                    timestampState.value = StoreStatus.Unavailable
                }
            }
        }
    }

    fun confirmStore() {
        launchSafely {
            // The sheet switches back to VIEW_LIST even when nothing is selected and the method
            // returns early.
            showViewList()
            val oldSelected = selectedStoreState.value
            if (oldSelected.nearbyStore == null) return@launchSafely
            val newSelected=oldSelected.copy(state = SelectionState.CONFIRMED)
            // Only the state changes, and the pair carries true here, whereas selectStore sends
            // false.
            selectionChannel.update(newSelected to true)
            // If there is no store name, the tracked parameter is an empty string.
            getStatsLauncher().track(
                AnalyticsEvent.Stores.StoreConfirmed,
                listOf(
                    AnalyticsParam.STORE_NAME.getParam() to newSelected.nearbyStore?.storeName.orEmpty()
                )
            )
        }
    }
}
