/*
 * Exposes screen state as held flows: a busy/error state combined from the base view model's
 * flows, the provider's current status, and a pair of a stored id with the current level. Upstream
 * work for the last two runs on the default dispatcher.
 */
package o

import com.jaldara.emea.rewards_kmm.data.vo.RewardsStatusEntity as LocationState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class FetchPhotoResponse(
    private val locationProvider: LocationProvider,
    private val context: Transformer<Unit, Flow<Int>>,
    accountInfo: AccountInfo,
    tracker: GeofenceTransition
) : ScopedViewModel(accountInfo, tracker) {
    /**
     * This is rebuilt whenever either flow emits, but only after both have emitted at least once.
     */
    private val stateFlow = combine(
        loadingFlow(),
        eventsFlow()
    ) { busy, error ->
        CurrentLocationRequest(busy, error)
    }.asState()

    override val viewState: FlowHolder<CurrentLocationRequest> =
        stateFlow

    fun locationState(): FlowHolder<LocationState> = locationProvider.apply(Unit)
        .flowOn(Dispatchers.Default).asState()

    /**
     * Each call subscribes to the provider again. A pair is emitted once both sources have a
     * value; for example, id 42 and level "gold" give (42, "gold").
     */
    fun storedIdWithLevel(): FlowHolder<Pair<Int, String>> =
        context.apply(Unit)
            .combine(locationProvider.apply(Unit)) { storedStoreId, selectedStore ->
                storedStoreId to selectedStore.currentLevel
            }.flowOn(Dispatchers.Default).asState()
}
