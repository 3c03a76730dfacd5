package o

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class FetchPhotoResponse(
    private val locationProvider: LocationProvider,
    private val context: StoredIdSource,
    accountInfo: AccountInfo,
    tracker: GeofenceTransition
) : ScopedViewModel(accountInfo, tracker) {
    /**
     * Recombines on every busy or error emission, so each CurrentLocationRequest carries the
     * latest value of both.
     */
    private val stateFlow = combine(
        busyFlow(),
        errorFlow()
    ) { busy, error ->
        CurrentLocationRequest(busy, error)
    }.asFlowHolder()

    override fun viewState(): FlowHolder<CurrentLocationRequest> =
        stateFlow

    fun locationState(): FlowHolder<LocationState> = locationProvider.observeLocation(Unit)
        .flowOn(Dispatchers.Default).asFlowHolder()

    /**
     * Emits again whenever the stored id or the location changes, pairing the stored id with the
     * location's current level.
     */
    fun storedIdWithLevel(): FlowHolder<Pair<Int, String>> =
        context.observeStoredId(Unit)
            .combine(locationProvider.observeLocation(Unit)) { storedStoreId, selectedStore ->
                storedStoreId to selectedStore.currentLevel
            }.flowOn(Dispatchers.Default).asFlowHolder()
}
