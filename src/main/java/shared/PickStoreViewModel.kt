package shared

import app.ObserveCartCount
import app.PickStoreViewState
import com.jaldara.emea.base_kmm.data.vo.NearbyStore
import com.jaldara.emea.base_kmm.data.vo.TravelType
import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import o.AccountInfo
import o.BottomSheetState
import o.FlowHolder
import o.GeofenceTransition
import o.MarketRefresher
import o.NearbyStoreMapper
import o.ScopedViewModel
import o.SelectedStore
import o.SelectionState

/**
 * The store picker of the order screens, shared by the activity's screens: the nearby stores, the
 * store selected for the order, whether the store list or the compact bar shows, and the basket
 * count the bar shows.
 */
class PickStoreViewModel(
    accountInfo: AccountInfo,
    transition: GeofenceTransition,
    private val marketRefresher: MarketRefresher,
    cartCount: ObserveCartCount,
) : ScopedViewModel(accountInfo, transition) {

    private val sheetState = MutableStateFlow(BottomSheetState.VIEW_LIST)
    private val continueEvents = MutableSharedFlow<ContinueEvent>(extraBufferCapacity = 1)

    override val viewState: FlowHolder<PickStoreViewState> = toHolder(
        combine(
            loggedInFlow(), eventsFlow(), marketRefresher.updateState, marketRefresher.configState, sheetState
        ) { loading, error, update, selected, sheet ->
            val selectedName = selected.nearbyStore?.name
            PickStoreViewState(loading, error, update.stores.map { NearbyStoreMapper.map(it, selectedName) }, selected, sheet)
        }
    )

    // An empty basket shows as Empty rather than a count of zero.
    private val balance: FlowHolder<PointsBalance> = toHolder(
        cartCount.invoke(Unit).map { count -> if (count == 0) PointsBalance.Empty else PointsBalance.Loaded(count) }
    )

    private val continues: FlowHolder<ContinueEvent> = toHolder(continueEvents)

    fun state(): FlowHolder<PickStoreViewState> = viewState

    fun balance(): FlowHolder<PointsBalance> = balance

    fun continueEvents(): FlowHolder<ContinueEvent> = continues

    fun setTravelType(travelType: TravelType) {
        launchSafely { marketRefresher.setTravelType(travelType) }
    }

    /** True once a store is confirmed for the order; a store that is only selected does not count. */
    fun isStoreSelected(): Boolean = marketRefresher.configState.value.confirmedStore != null

    fun selectStore(store: NearbyStoreViewData) {
        launchSafely {
            val nearbyStore = find(store) ?: return@launchSafely
            marketRefresher.saveSnapshot(SelectedStore(SelectionState.SELECTED, nearbyStore))
        }
    }

    /** Makes [store] the refresher's current store without selecting it for the order. */
    fun focusStore(store: NearbyStoreViewData) {
        launchSafely {
            val nearbyStore = find(store) ?: return@launchSafely
            marketRefresher.selectStore(nearbyStore)
        }
    }

    /**
     * Confirms [store] for the order, closes the list and then tells the screen to go on. A store
     * missing from the current list only closes the list.
     */
    fun confirmStore(store: NearbyStoreViewData) {
        launchSafely {
            sheetState.value = BottomSheetState.VIEW_LIST
            val nearbyStore = find(store) ?: return@launchSafely
            marketRefresher.saveSnapshot(SelectedStore(SelectionState.CONFIRMED, nearbyStore))
            continueEvents.emit(ContinueEvent)
        }
    }

    fun refresh() {
        launchSafely { marketRefresher.refresh() }
    }

    fun showStores() {
        sheetState.value = BottomSheetState.LIST
    }

    fun collapse() {
        sheetState.value = BottomSheetState.VIEW_LIST
    }

    // Stores are matched by store number in the refresher's current list.
    private fun find(store: NearbyStoreViewData): NearbyStore? =
        marketRefresher.updateState.value.stores.firstOrNull { it.storeNumber == store.storeNumber }
}
