/*
 * Home-screen view model that turns deep-link extras on incoming intents into one-shot navigation
 * events, builds the bottom tab list and publishes card data paired with a vibration flag. Deep
 * links are read once and then stripped from the intent, so the same intent never triggers a
 * second event. Background work (card fetch, the retryStep result, loading updates) runs through
 * launchSafely, so each call returns before its work finishes. The stats flow drops repeats,
 * delays each change and runs upstream on Dispatchers.Default.
 */
package o

import android.content.Intent
import androidx.lifecycle.LiveData
import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.data.models.inbox.InboxMessageSelectionModel
import com.jaldara.emea.order_kmm.data.vo.ProductId
import com.jaldara.emea.order_kmm.data.vo.SkuId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class HomeViewModel(
    accountInfo: AccountInfo,
    private val statsFlowSource: StatsFlowSource,
    private val builder: LoadingState,
    private val retryStep: RetryStep,
    private val reloadTrigger: CardFetcher,
    private val clearSelection: ClearSelectionTransformer,
    private val intentFlow: MutableStateFlow<Intent>,
    private val cameraHolder: CameraPositionHolder,
    autoReloadRepository: AutoReloadRepository,
    loadingState: LoadingState,
    cardRepository: CardRepository2,
    geofenceTransition: GeofenceTransition,
    statsHandler: GoogleMap.OnInfoWindowCloseListener
) : SessionViewModel(
    cardRepository,
    loadingState,
    autoReloadRepository,
    statsHandler,
    accountInfo,
    geofenceTransition
) {
    /**
     * Receives the retryStep result only when that fetch succeeds.
     */
    private val linkLiveData = SingleLiveEvent<String>()

    private val eventLiveData = SingleLiveEvent<NavigationEvent>()
    val navigationEventsProperty: LiveData<NavigationEvent> = eventLiveData
    val cards: LiveData<Pair<Card?, Boolean>> = PublishingLiveData()

    /**
     * distinctUntilChanged sits before the delay, so a value equal to the previous one is dropped
     * at once instead of waiting.
     */
    fun observeAuthState() = toHolder(statsFlowSource.buildStatsFlow(Unit)
        .distinctUntilChanged()
        // every distinct value is held back for two seconds
        .onEach { delay(2000L) }
        .catchError()
        .flowOn(Dispatchers.Default))

    fun refreshSession() {
        launchTokenLoad()
    }

    private fun notifyCardsWithVibration(withVibration: Boolean) {
        launchSafely {
            // This cast holds only because cards is created as a PublishingLiveData; changing that
            // initializer makes this throw.
            val cardsLiveData = cards as PublishingLiveData<Pair<Card?, Boolean>>
            cardsLiveData.publish(reloadTrigger.fetch(Unit) to withVibration)
        }
    }

    fun handleDeepLink(intent: Intent) {
        // An intent without a "deep_link" extra produces no event at all.
        intent.getStringExtra("deep_link")?.let { deepLink ->
            eventLiveData.setEvent(when (deepLink) {
                "home" -> NavigationEvent.Home
                "cards" -> NavigationEvent.Cards
                "cards/pay" -> NavigationEvent.CardsPay
                "payinstore" -> {
                    // The card fetch starts in the background without vibration, so the event
                    // below is set before the cards are published.
                    notifyCardsWithVibration(false)
                    NavigationEvent.PayInStore
                }
                "order" -> NavigationEvent.Order
                "stores" -> NavigationEvent.Stores
                "rewardsdetails" -> NavigationEvent.RewardsDetails
                "help" -> NavigationEvent.Help
                "product" -> {
                    val list = intent.getStringArrayListExtra("deep_link_params")
                    val productId = list?.getOrNull(0)?.let { ProductId(it) }
                    val skuId = list?.getOrNull(1)?.let { SkuId(it) }
                    when {
                        // For example, a missing or empty params list gives Home, while only a
                        // second entry gives Product(null, sku).
                        productId == null && skuId == null -> NavigationEvent.Home
                        else -> NavigationEvent.Product(productId, skuId)
                    }
                }
                "inbox" -> {
                    val list = intent.getStringArrayListExtra("deep_link_params")
                    // Missing params default to "" and 0, and a non-numeric second or third entry
                    // makes toInt throw.
                    NavigationEvent.Inbox(InboxMessageSelectionModel(
                        list?.getOrNull(0) ?: "",
                        list?.getOrNull(1)?.toInt() ?: 0,
                        list?.getOrNull(2)?.toInt() ?: 0
                    ))
                }
                else -> {
                    NavigationEvent.Other
                }
            })
            // Removing the extra means handling the same intent again emits nothing.
            intent.removeExtra("deep_link")
        }
    }

    // the order tab sits between cards and stores when the holder allows it
    fun tabs(): TabList {
        // For example, with ordering enabled the list is HOME, CARDS, ORDER, STORES, otherwise it
        // has three tabs.
        val tabs = mutableListOf(
            Tab.HOME,
            Tab.CARDS
        )
        if (cameraHolder.isOrderEnabled) {
            tabs.add(Tab.ORDER)
        }
        tabs.add(Tab.STORES)
        return TabList(tabs)
    }

    fun publishIntent(intent: Intent) {
        // Collectors of the state flow see only the most recent intent.
        intentFlow.value = intent
    }

    private fun launchTokenLoad() = launchSafely {
        // runCatching swallows a failed fetch, so nothing is posted then.
        runCatching { retryStep.fetch(Unit) }
            .onSuccess { linkLiveData.postEvent(it) }
    }

    fun clearSelection() {
        clearSelection.apply(Unit)
    }

    fun updateLoading(b: Boolean) {
        launchSafely {
            builder.fetch(b)
        }
    }
}
