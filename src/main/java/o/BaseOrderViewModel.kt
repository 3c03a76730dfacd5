package o

import kotlinx.coroutines.flow.combine
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.minutes

/**
 * The order tab's container view model: keeps the stores the tab orders from fresh, clears the
 * order's state on request and tracks the user's moves on the tab.
 */
open class BaseOrderViewModel(
    accountInfo: AccountInfo,
    transition: GeofenceTransition,
    private val marketRefresher: MarketRefresher,
) : ScopedViewModel(accountInfo, transition) {

    override val viewState: FlowHolder<CurrentLocationRequest> = toHolder(
        combine(loggedInFlow(), eventsFlow()) { loading, error -> CurrentLocationRequest(loading, error) }
    )

    /** The stores last loaded for the tab, with when and where they were loaded. */
    fun storeState(): UpdateState = marketRefresher.updateState.value

    fun refresh() {
        launchSafely { marketRefresher.refresh() }
    }

    /** Back on screen (e.g. from a product's details): stale stores are loaded again. */
    fun onResumed() {
        if (!storeState().isUpToDate()) {
            refresh()
        }
    }

    /** Drops the order's state: the selected store and the stores loaded for it. */
    fun clearState() {
        marketRefresher.clear()
    }

    fun sendEvent(event: OrderEvent) {
        when (event) {
            OrderEvent.Menu.Navigation.Search -> track(AnalyticsEvent.Order.Menu.SearchClick)
            OrderEvent.Menu.Navigation.ProductDetail -> track(AnalyticsEvent.Order.Menu.ProductClick)
        }
    }
}

// Stores loaded longer ago than this are loaded again before the tab shows them.
private val STORES_MAX_AGE = 5.minutes

/** True while the stores were loaded less than five minutes ago. */
fun UpdateState.isUpToDate(): Boolean = Clock.System.now() - stamp.time < STORES_MAX_AGE
