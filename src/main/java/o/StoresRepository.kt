/*
 * Keeps the store-locator state for one market in MutableStateFlows: selected store, filter terms,
 * location, loaded stores, nearby stores and favourites. The StoreRepository2 state properties
 * read from these flows. Building the repository starts one coroutine in repositoryScope for each
 * of the stores, nearby and favourites flows, and each gets its flow and this repository.
 * refreshStores and fetchStores decide between re-sorting the current list and loading a new one
 * through loadStores. Selection and favourite changes are written into both store flows by id.
 * Callback-style sources are wrapped with suspendCoroutineUninterceptedOrReturn so they can be
 * awaited.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.FavouriteStoreDTO
import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import com.jaldara.emea.base_kmm.data.vo.NearbyStore
import com.jaldara.emea.base_kmm.data.vo.StoreFilter
import com.jaldara.emea.base_kmm.data.vo.TravelType
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.datetime.Instant
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import notifications.DistanceUtils
import stores.syncFavourite

/**
 * Both default scopes combine a SupervisorJob with Dispatchers.Default, so one failing child does
 * not cancel its siblings. repositoryScope runs the three flow coroutines, and collectScope runs
 * the refresh that observeLocation starts.
 */
class StoresRepository(
    internal val storeRepository: StoreRepository,
    private val cacheSource: TravelTimeApi,
    internal val locationBuilder: LatestLocationSource,
    private val stateIndex: String,
    private val localeProvider: CameraPositionHolder,
    internal val settings: SettingsSnapshot,
    private val transitionTypes: TransitionTypes,
    private val repositoryScope: CoroutineScope
        = CoroutineScope(SupervisorJob() + Dispatchers.Default) + CoroutineName("StoresRepository"),
    private val collectScope: CoroutineScope
        = CoroutineScope(SupervisorJob() + Dispatchers.Default)
) : StoreRepository2 {
    /**
     * Holds the selected filter ids. An empty list means no filter, and clear resets it to that.
     */
    private val searchTerms = MutableStateFlow<List<String>>(emptyList())
    /**
     * Starts as NONE with no store. refreshStores fills it once from the first store flagged
     * isSelected while no store is selected.
     */
    val selectionFlow = MutableStateFlow(SelectedStore(SelectionState.NONE, null))
    /**
     * Starts at the default location. observeLocation requests a refresh for as long as this value
     * is still the default.
     */
    private val latLngFlow = MutableStateFlow(DefaultLocation.createDefaultLatLng())
    var refreshDeferred: Deferred<StoresState>? = null
    var loadDeferred: Deferred<StoresState>? = null

    /**
     * Holds the last selection task that selectStore launched, and the next task joins it first.
     */
    var job: Job? = null
    /**
     * The apply block launches its coroutine as soon as this initializer runs. It passes the new
     * flow as this@apply, next to the repository. The start stamp uses time zero and an empty
     * LatLngDTO.
     */
    val storesFlow = MutableStateFlow(
        StoresState(emptyList<NearbyStore>(), StoresStamp(Instant.fromEpochMilliseconds(0), LatLngDTO()))
    ).apply {
        repositoryScope.launch { LocationWatcher(this, this@StoresRepository, this@apply).invoke() }
    }

    val nearbyFlow = MutableStateFlow(
        StoresState(emptyList<NearbyStore>(), StoresStamp(Instant.fromEpochMilliseconds(0), LatLngDTO()))
    ).apply {
        repositoryScope.launch { ListenerLaunchBlock(this, this@StoresRepository, this@apply).invoke() }
    }

    internal val favouritesFlow = MutableStateFlow<List<FavouriteStoreDTO>?>(null).apply {
        repositoryScope.launch { SelectedStoreSync(this@apply, this@StoresRepository).invoke() }
    }

    /**
     * The two sources are chained, and loadFilters calls them with the market code as the key.
     */
    private val storeFilterLoader: DataSource<String, List<StoreFilter>> = DataSources.chain(
        StoreFilterSource(),
        StoreFilterLoader(this)
    )

    override val configState: StateFlow<SelectedStore> get() = selectionFlow
    override val updateState: StateFlow<StoresState> get() = storesFlow
    override val filterState: StateFlow<StoresState> get() = nearbyFlow

    override suspend fun currentSnapshot(): SelectedStore = selectionFlow.value

    override suspend fun saveSnapshot(selected: SelectedStore) {
        selectionFlow.value = selected
    }

    override suspend fun updateLocation(latLng: LatLngDTO) {
        latLngFlow.value = latLng
    }

    override suspend fun setFilters(terms: List<String>) {
        searchTerms.value = terms
    }

    /**
     * Only the filter terms are reset. Selection, location and store lists keep their values.
     */
    override fun clear() {
        searchTerms.value = emptyList()
    }

    override val selectedFilterIds: StateFlow<List<String>> get() = searchTerms

    /** The market the stores are loaded for. */
    internal fun marketCode(): String = localeProvider.currentMarket()

    // Requests the location again when only the default one is known.
    internal fun observeLocation(): StateFlow<LatLngDTO> {
        // The launch does not wait for the refresh, so callers get the flow at once and see the
        // bumped value later.
        if (latLngFlow.value.isDefault()) {
            collectScope.launch { refresh() }
        }
        return latLngFlow
    }

    override suspend fun refresh() {
        // Suspends until locationBuilder.fetch resumes the continuation, and the value it resumes
        // with is not kept. For example, an updateField of 3 becomes 4 after this.
        suspendCoroutineUninterceptedOrReturn { locationBuilder.fetch(it) }
        // Bumping the counter makes the flow emit even for an unchanged position.
        latLngFlow.update { location -> location.copy(updateField = location.updateField + 1) }
    }

    override suspend fun setTravelType(type: TravelType) {
        val selected = selectionFlow.value.nearbyStore
        // Skips the request when the selected store already has a usable time for this travel
        // type, measured from the latest origin.
        if (selected != null
            && selected.travelOrigin == locationBuilder.latest()
            && selected.travelTimes.containsKey(type)
            && StoreMappers.hasTravelTime(selected.travelTimes[type])
        ) {
            return
        }

        val current = storesFlow.value.stores
        val selectedStore = selectionFlow.value.nearbyStore
        // The selected store is added when it is not part of the loaded stores.
        val missingSelected = if (selectedStore != null) {
            val listed = storesFlow.value.stores
                .firstOrNull { store -> store.storeNumber == selectedStore.storeNumber }
            // The match is by storeNumber, so a selected store whose number is already listed is
            // not added twice.
            if (listed == null) StoreMappers.toStoreList(selectedStore) else null
        } else {
            null
        }
        var stores = current + (missingSelected ?: emptyList())
        // distinct removes entries that are equal, not entries that only share an id.
        stores = stores.distinct()
        val origin = locationBuilder.latest()

        runCatching {
            val travelStores = stores.map { store -> store.destination }
            // Destinations are sent in list order, so element i of row 0 in the answer belongs to
            // store i.
            val times = suspendCoroutineUninterceptedOrReturn { cacheSource.fetchTravelTime(origin, travelStores, stateIndex, type.nameForRequest, it) }

            stores = stores.mapIndexed { index, store ->
                val travelTimes = store.travelTimes.toMutableMap()
                // Travel times measured from another origin are outdated.
                if (store.travelOrigin != null && store.travelOrigin != origin) {
                    travelTimes.clear()
                }
                store.travelOrigin = origin
                // For example, with stores [A, B] and elements [e0, e1], B gets the text of e1. A
                // missing row, element or text is stored as an empty string.
                val text = times.rows?.get(0)?.elements?.get(index)?.duration?.text
                travelTimes[type] = text ?: ""
                store.copy(travelTimes = travelTimes)
            }
            // Swaps in the updated copy of the selected store, matched by id. If the store is not
            // in the list, the previous one is kept.
            selectionFlow.update { selection ->
                SelectedStore(
                    state = selection.state,
                    nearbyStore = stores.firstOrNull { store -> selection.nearbyStore?.id == store.id } ?: selection.nearbyStore,
                )
            }
            // Any failure inside runCatching is dropped, and storesFlow and selectionFlow are not
            // updated.
            storesFlow.update { state -> state.copy(stores = stores) }
        }
    }

    internal suspend fun refreshStores(
        location: LatLngDTO,
        query: String,
        state: StoresState
    ): StoresState = runCatching {
        // The miles flag is off for this check, so the 0.5 threshold does not depend on the user's
        // unit setting.
        val distance = DistanceUtils.distanceBetween(
            location,
            state.stamp.location,
            false
        )

        // For example, a move of 0.3 from the stamp only re-sorts the current stores, while a move
        // of 0.8 loads a new list. The stamp is not changed by a re-sort, so later moves are still
        // measured from the location of the last load.
        val refreshed = if (distance > 0.5f) {
            transitionTypes.logTransition(TransitionType.STORES)
            loadStores(location, query)
        } else {
            val sorted = state.stores
                .map { store ->
                    store.copy(distance = DistanceUtils.distanceBetween(
                        LatLngDTO(
                            StoreMappers.parseCoordinate(store.latitude),
                            StoreMappers.parseCoordinate(store.longitude)),
                        location,
                        settings.usesMiles()
                    ))
                }
                .sortedWith(compareBy { store -> store.distance })

            state.copy(stores = sorted)
        }

        // Auto-selection happens only while nothing is selected, so a store the user picked is
        // never replaced here.
        if (selectionFlow.value.nearbyStore == null) {
            val nearest = refreshed.stores.firstOrNull { store -> store.isSelected }
            if (nearest != null) {
                saveSnapshot(
                    SelectedStore(
                        state = SelectionState.SELECTED,
                        nearbyStore = nearest,
                    )
                )
            }
        }
        refreshed
    }.getOrDefault(state)

    internal suspend fun fetchStores(
        location: LatLngDTO,
        query: String,
        state: StoresState
    ): StoresState = runCatching {
        val origin = locationBuilder.latest()
        // This uses a wider threshold than refreshStores, at 2.0. An empty list always forces a
        // load, using the latest user position as the origin.
        if (DistanceUtils.distanceBetween(location, state.stamp.location, false) > 2.0f || state.stores.isEmpty()) {
            loadStores(location, query, origin)
        } else {
            val sorted = state.stores
                .map { store ->
                    val storeLocation = LatLngDTO(
                        StoreMappers.parseCoordinate(store.latitude),
                        StoreMappers.parseCoordinate(store.longitude),
                    )
                    // distance is measured from the user's position and searchDistance from the
                    // searched location. Without a known user position, distance becomes null for
                    // every store.
                    if (origin.isNotDefault()) {
                        store.copy(
                            distance = DistanceUtils.distanceBetween(storeLocation, origin, settings.usesMiles()),
                            searchDistance = DistanceUtils.distanceBetween(
                                LatLngDTO(
                                    StoreMappers.parseCoordinate(store.latitude),
                                    StoreMappers.parseCoordinate(store.longitude),
                                ),
                                location,
                                settings.usesMiles()
                            )
                        )
                    } else {
                        store.copy(
                            distance = null,
                            searchDistance = DistanceUtils.distanceBetween(storeLocation, location, settings.usesMiles())
                        )
                    }
                }
                .sortedWith(compareBy { store -> store.distance })

            state.copy(stores = sorted)
        }
    }.getOrDefault(state)

    private suspend fun loadStores(
        location: LatLngDTO,
        query: String,
        origin: LatLngDTO = location
    ): StoresState = coroutineScope {
        // coroutineScope returns only after LoadNearbyStores and any children it launches in this
        // scope are done. origin defaults to the searched location.
        LoadNearbyStores(location, origin, this@StoresRepository, query).invoke(this)
    }

    override suspend fun selectStore(store: NearbyStore) {
        coroutineScope {
            // Each new task waits for the previous selection task so selections apply in call order;
            // coroutineScope also waits for the new task before returning.
            val previous = job
            job = launch {
                previous?.join()
                StoreSelectionTask(store, this@StoresRepository).invoke(this)
            }
        }
    }

    internal fun markStoreSelected(store: NearbyStore, selected: Boolean) {
        // Both lists are changed by id so they agree on the flag. selectionFlow is not touched
        // here.
        storesFlow.update { state ->
            state.copy(stores = state.stores.map { existing ->
                if (existing.id == store.id) existing.copy(isSelected = selected) else existing
            })
        }
        nearbyFlow.update { state ->
            state.copy(stores = state.stores.map { existing ->
                if (existing.id == store.id) existing.copy(isSelected = selected) else existing
            })
        }
    }

    /** Toggles [store] as a favourite of the user. */
    override suspend fun refresh(store: NearbyStore) = syncFavourite(this, store)

    internal fun updateFavouriteFlag(store: NearbyStore, favourite: Boolean) {
        // The same mapping is applied to storesFlow and nearbyFlow.
        val mark = { state: StoresState -> state.copy(stores = state.stores.map { if (it.id == store.id) it.copy(isFavorite = favourite) else it }) }
        storesFlow.update(mark)
        nearbyFlow.update(mark)
        // A null favourites list stays null. Otherwise the store's entry is removed and added
        // again only when favourite is true. For example, [a, b] with b set false becomes [a], and
        // adding c to it gives [a, c].
        favouritesFlow.update { list -> list?.filter { it.storeId != store.id }?.plus(listOfNotNull(FavouriteStoreDTO(store.id, store.name).takeIf { favourite })) }
    }

    override suspend fun findNearbyStore(id: String, nearby: Boolean): NearbyStore {
        // Store numbers are matched on the part before the first '-'.
        val prefix = id.split("-")[0]
        val store = storesFlow.value.stores
            .firstOrNull { existing -> existing.storeNumber.split("-")[0] == prefix }
            ?: run {
                val fetchedStore = suspendCoroutineUninterceptedOrReturn { storeRepository.getStore(id, it) }
                    .toNearbyStore(localeProvider.currentMarket())
                val favourites = if (nearby) {
                    suspendCoroutineUninterceptedOrReturn { storeRepository.getFavouriteStores(it) }
                } else {
                    // Suspends until favouritesFlow holds a non-null list.
                    favouritesFlow.filterNotNull()
                        .first()
                }
                val nearbyStore = fetchedStore.withFavourites(favourites)
                val loaded = if (settings.forceStoresOpen()) {
                    nearbyStore.copy(
                        openingStatus = NearbyStore.OpeningStatus.OPEN_NOW,
                        availabilityState = NearbyStore.AvailabilityState.OPEN
                    )
                } else {
                    nearbyStore
                }

                storesFlow.update { state ->
                    val updated = state.stores.toMutableList()
                    // Drops any stored entry with the same id before the fetched store is
                    // appended, so ids stay unique in the list.
                    updated.removeIf(FunctionPredicate { existing -> (existing as NearbyStore).id == loaded.id })
                    updated.add(loaded)
                    state.copy(stores = updated)
                }
                loaded
            }

        // A store found in storesFlow gets the same override here before it is returned, but its
        // stored entry is not changed.
        if (settings.forceStoresOpen()) {
            return store.copy(
                openingStatus = NearbyStore.OpeningStatus.OPEN_NOW,
                availabilityState = NearbyStore.AvailabilityState.OPEN
            )
        }
        return store
    }

    override suspend fun loadFilters(): List<StoreFilter> =
        storeFilterLoader.load(localeProvider.currentMarket()) ?: emptyList()

    companion object {
        /** The removeIf predicate (FunctionPredicate): the function's answer for the element. */
        @JvmStatic
        fun applyPredicate(predicate: (Any?) -> Boolean, element: Any?): Boolean = predicate(element)
    }
}
