/*
 * Builds the home dashboard's screen state by merging many source flows into one state value that
 * is rewritten under a mutex and exposed through holders made by toHolder. The constructor wiring
 * in init is the whole setup: it stores the dependencies, creates the holders, and starts one
 * coroutine that syncs tiles, runs opening hours and fetches callbacks in that order. Section
 * flows each copy their own fields into the shared state. After the merged flow completes, a final
 * step adds a balance to a lone card. Navigation requests and the picked carousel item are kept
 * apart from that state.
 */
package o

import com.jaldara.emea.base_kmm.data.domain.RichContentCarouselItem
import com.jaldara.emea.base_kmm.data.vo.Card
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Every flow is wired inside init, so constructing the view model starts the init coroutines and
 * creates the holders at once.
 */
class HomeDashboardViewModel(
    cancellationToken: CancellationHandle, openingHours: OpeningHoursStore, tileCache: TileCache, callbacks: Callbacks,
    accountInfo: AccountInfo, geofenceTransition: GeofenceTransition, plusCodeSchema: PlusCodeSchema,
    locationProvider: LocationProvider, mapLoadedCallback: MapLoadedCallback, anchor: AnchorController, balanceApi: BalanceApi,
    geofencingEvent: LocationFlowSource, styleSource: TileStyle, btnClearParams: PaymentsClientProvider,
    walletObjectsClient: WalletObjectsClientProvider, textureStyleBuilder: TextureStyle.Builder, isOpenRequest: IsOpenCheck,
    cameraPositionHolder: CameraPositionHolder
) : ScopedViewModel(accountInfo, geofenceTransition) {

    /**
     * Stays null until onCarouselItemClicked first runs.
     */
    var currentCarouselItem: RichContentCarouselItem? = null

    private val cancellationToken: CancellationHandle
    private val openingHours: OpeningHoursStore
    private val tileCache: TileCache
    private val callbacks: Callbacks
    private val locationProvider: LocationProvider
    private val balanceApi: BalanceApi
    private val geofencingEvent: LocationFlowSource
    /**
     * Holds styleSource; its emissions feed the style updates in homeState.
     */
    private val BalanceInfo: TileStyle
    private val paymentsClient: PaymentsClientProvider
    private val walletObjectsClient: WalletObjectsClientProvider
    private val textureStyleBuilder: TextureStyle.Builder
    private val isOpenRequest: IsOpenCheck

    private val cameraPositionHolder: CameraPositionHolder

    override val viewState: FlowHolder<CurrentLocationRequest>
    private val fadeInState: MutableStateFlow<FadeIn?>
    val progressFlow: FlowHolder<FadeIn?>
    val optionsFlow: FlowHolder<GoldProgressViewData>
    private val curChar: MutableStateFlow<Card?>
    val cardsFlow: FlowHolder<Card?>
    private val BalanceUpdateListener: Flow<ProbableActivities>
    private val cBalanceApi: Flow<Boolean>
    private val cards: Flow<List<Card>>
    private val bounds: Flow<List<LatLngBoundsBuilder>>
    private val activity: Flow<TextureStyle>
    val styleFlow: FlowHolder<TextureStyle>

    init {
        this.cancellationToken = cancellationToken
        this.openingHours = openingHours
        this.tileCache = tileCache
        this.callbacks = callbacks
        this.locationProvider = locationProvider
        this.balanceApi = balanceApi
        this.geofencingEvent = geofencingEvent
        this.BalanceInfo = styleSource
        this.paymentsClient = btnClearParams
        this.walletObjectsClient = walletObjectsClient
        this.textureStyleBuilder = textureStyleBuilder
        this.isOpenRequest = isOpenRequest
        this.cameraPositionHolder = cameraPositionHolder

        // Because combine is used, viewState emits only after both loggedInFlow and eventsFlow
        // have produced a value, then once per later change of either.
        this.viewState = toHolder(
            combine(loggedInFlow(), eventsFlow()) { loading, error -> CurrentLocationRequest(loading, error) }
        )

        // Starts at null and keeps the latest plusCodeSchema value; textureUpdates only reads it,
        // so the state's fadeIn is whatever was current when a texture arrived.
        val fadeInFlow = MutableStateFlow<FadeIn?>(null)
        launchSafely {
            plusCodeSchema.observe().collect { fadeInFlow.value = it }
        }
        this.fadeInState = fadeInFlow

        this.progressFlow = toHolder(fadeInState)
        this.optionsFlow = toHolder(buildTileFlow())
        // Begins null; filterNotNull below means cardsFlow is silent until cardUpdates stores a
        // first card, and an empty card list (null first card) leaves its last value in place.
        this.curChar = MutableStateFlow(null)
        this.cardsFlow = toHolder(curChar.filterNotNull())

        // These four flows are fetched once here and reused by homeState; cards is also read again
        // by the balance step at the end.
        this.BalanceUpdateListener = locationProvider.apply(Unit)
        this.cBalanceApi = observeFeature(MarketFeature.ScanOnly)
        this.cards = mapLoadedCallback.apply(Unit)
        this.bounds = anchor.getBounds(Unit)

        // The flow block runs anew for each collector, so every collection gets its own state,
        // lock and remembered event and style.
        val homeState: Flow<TextureStyle> = flow {
            // Shared screen state, updated by every section flow below
            var state = TextureStyle()
            // Guards state so that concurrent section updates are applied one at a time
            val stateLock = Mutex()
            // combine waits until tiles, activities and the scan-only flag have each emitted once
            // before the first overlay update.
            val overlayUpdates = handleErrors(
                combine(
                    buildTileFlow().flowOn(Dispatchers.IO),
                    BalanceUpdateListener.flowOn(Dispatchers.IO),
                    cBalanceApi.flowOn(Dispatchers.IO)
                ) { overlay, activities, scanOnly ->
                    stateLock.withLock {
                        state = state.copy(tileOverlay = overlay, activities = activities, scanOnly = scanOnly)
                        state
                    }
                }
            ).flowOn(Dispatchers.IO)
            // Set before any section flow is collected, so every later copy carries this card
            // section.
            state = state.copy(cardSection = SectionState.Content(false))
            // Remember the newest event and style, so each update rewrites both fields from the
            // saved pair; if a style arrives before any event, event is written as null.
            var lastEvent: Any? = null
            var lastStyle: Any? = null
            // flatMapConcat over a single-value flowOf yields exactly one state per event, in
            // arrival order.
            val eventUpdates = geofencingEvent.apply(Unit).flatMapConcat { event ->
                flowOf(stateLock.withLock {
                    lastEvent = event
                    state = state.copy(event = event, style = lastStyle)
                    state
                })
            }.flowOn(Dispatchers.IO)
            val styleUpdates = BalanceInfo.apply(Unit).flatMapConcat { style ->
                flowOf(stateLock.withLock {
                    lastStyle = style
                    state = state.copy(event = lastEvent, style = style)
                    state
                })
            }.flowOn(Dispatchers.IO)
            // Calls the open check once per collection and emits a single state.
            val openUpdates = flow {
                val isOpen = isOpenRequest.check()
                emit(stateLock.withLock {
                    state = state.copy(isOpen = isOpen)
                    state
                })
            }.flowOn(Dispatchers.IO)
            // Besides updating the state, each combined emission puts the first card, or null for
            // an empty list, into curChar for cardsFlow.
            val cardUpdates = handleErrors(
                combine(
                    cards.flowOn(Dispatchers.IO),
                    bounds.flowOn(Dispatchers.IO),
                    observeFeature(MarketFeature.SVC_WIDGET).flowOn(Dispatchers.Default)
                ) { cardList, boundsList, widgetEnabled ->
                    curChar.value = cardList.firstOrNull()
                    stateLock.withLock {
                        state = state.copy(cards = cardList, bounds = boundsList, widgetEnabled = widgetEnabled)
                        state
                    }
                }
            ).flowOn(Dispatchers.IO)
            // Writes activities too, as overlayUpdates does, so whichever of the two runs last
            // sets the field.
            val activityUpdates = locationProvider.apply(Unit).flowOn(Dispatchers.IO).map { activities ->
                stateLock.withLock {
                    state = state.copy(activities = activities)
                    state
                }
            }
            val textureUpdates = textureStyleBuilder.observe().map { texture ->
                stateLock.withLock {
                    state = state.copy(texture = texture, fadeIn = fadeInState.value)
                    state
                }
            }
            // emitAll suspends until every merged flow completes. The final map re-reads state
            // under the lock, so each emission is the latest state rather than the copy made by
            // the flow that fired.
            emitAll(
                merge(
                    overlayUpdates,
                    eventUpdates,
                    styleUpdates,
                    cardUpdates,
                    activityUpdates,
                    textureUpdates,
                    paymentsClient.getPayments(Unit).combine(walletObjectsClient.getWalletObjects(Unit)) { payments, walletObjects ->
                        stateLock.withLock {
                            state = state.copy(payments = payments, walletObjects = walletObjects)
                            state
                        }
                    }.flowOn(Dispatchers.IO),
                    openUpdates
                ).map { stateLock.withLock { state } }
            )
            // Failures from reading the cards or fetching the balance are thrown on to handleErrors,
            // which shows them. Only a one-card list gets a balance; a null card id gives a
            // null balance, and other lists pass through unchanged into the state's cards.
            runCatching {
                // firstOrNull takes only the first emitted list; a null list makes the let below
                // skip, so nothing more is emitted. Example: one card with id "A" is replaced by a
                // copy holding getBalance("A").balance.
                val list = cards.firstOrNull()
                if (list != null && list.size == 1) {
                    val card = list[0]
                    val cardId = list[0].cardId
                    val balance = if (cardId != null) balanceApi.getBalance(cardId).balance else null
                    listOf(card.copy(balance = balance))
                } else {
                    list
                }
            }.getOrThrow()?.let { withBalance -> emit(stateLock.withLock { state = state.copy(cards = withBalance); state }) }
        }

        // Error handling is applied here and again around styleFlow, so failures in homeState pass
        // through catchError twice.
        this.activity = handleErrors(homeState).flowOn(Dispatchers.IO)
        this.styleFlow = toHolder(handleErrors(this.activity.flowOn(Dispatchers.IO)))

        // The three calls run one after another in a single coroutine; the tile sync gets false
        // plus the current MOP_SVC flag.
        launchSafely {
            tileCache.sync(TileCache.SyncRequest(false, isFeatureEnabled(MarketFeature.MOP_SVC)))
            openingHours.execute()
            callbacks.fetch(Unit)
        }
    }

    /**
     * Every error wrapper in the class goes through this one catchError call.
     */
    private fun <T> handleErrors(flow: Flow<T>): Flow<T> = flow.catchError()

    /**
     * Turns each ProbableActivities emission into progress view data on the IO dispatcher.
     */
    private fun buildTileFlow(): Flow<GoldProgressViewData> {
        val activities = locationProvider.apply(Unit)

        return activities.map { toOverlayOptions(it) }.flowOn(Dispatchers.IO)
    }

    /**
     * Returns the Job so the caller can cancel it; showCard runs on the main dispatcher only when
     * SVCSupport is enabled, and otherwise the job ends without calling it.
     */
    fun prepareReload(showCard: () -> Unit): Job {
        return launchSafely {
            if (isFeatureEnabled(MarketFeature.SVCSupport)) {
                withContext(Dispatchers.Main) {
                    showCard()
                }
            }
        }
    }

    /**
     * There is no replay: a destination sent while nothing collects is dropped. The single extra
     * buffer slot lets tryEmit succeed while a collector is busy.
     */
    private val destinations = MutableSharedFlow<HomeDestination>(extraBufferCapacity = 1)

    /** Where the screen was last asked to go. */
    val destinationFlow: FlowHolder<HomeDestination> = toHolder(destinations)

    /**
     * tryEmit never suspends; it returns false and drops the destination when the one buffer slot
     * is already full.
     */
    fun navigate(destination: HomeDestination) {
        destinations.tryEmit(destination)
    }

    /**
     * Refreshing only runs the cancellation handle; no flow here is restarted.
     */
    fun refresh() {
        clearTiles()
    }

    /** Remembered so a rebuilt carousel starts at the item picked last. */
    fun onCarouselItemClicked(item: RichContentCarouselItem) {
        currentCarouselItem = item
    }

    /**
     * Fire and forget: the caller gets no Job and does not wait for execute to finish.
     */
    private fun clearTiles() {
        launchSafely {
            cancellationToken.execute()
        }
    }

    /**
     * Copies pointsTotal and currentLevel across unchanged.
     */
    private fun toOverlayOptions(all: ProbableActivities): GoldProgressViewData {
        return GoldProgressViewData(all.pointsTotal, all.currentLevel)
    }

    /**
     * Gives code outside the class access to the private mapper through a given instance.
     */
    companion object {
        // toOverlayOptions for mappers outside the class (TileStatesCollector).
        @JvmStatic
        fun buildOverlayOptions(provider: HomeDashboardViewModel, all: ProbableActivities): GoldProgressViewData =
            provider.toOverlayOptions(all)
    }
}
