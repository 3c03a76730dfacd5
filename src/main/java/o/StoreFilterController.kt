/*
 * Holds the store filter list for a screen: loadStoreFilters fills a state flow, and
 * filterCodePairs pairs each names emission with the current filters. Before loading, pairs carry
 * the empty initial list.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.StoreFilter
import com.jaldara.emea.base_kmm.utils.errors.AlertException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class StoreFilterController(
    private val loader: StoreRepository2,
    private val reporter: StoreIdsReporter,
    private val namesTransformer: StoreNamesTransformer,
    accountInfo: AccountInfo,
    transition: GeofenceTransition,
) : ScopedViewModel(accountInfo, transition) {
    /**
     * A new state is produced whenever either flow changes, but only after both have emitted once.
     */
    override val viewState: FlowHolder<CurrentLocationRequest> = toHolder(combine(
        loading,
        error,
    ) { permIsGranted, serviceIsOn -> CurrentLocationRequest(permIsGranted, serviceIsOn) })

    private val storeFilterState = MutableStateFlow<List<StoreFilter>>(emptyList())
    val filterCodePairs: FlowHolder<Pair<List<String>, List<StoreFilter>>> = toHolder(
        storeFilterState.transformLatest { filters ->
            // Falls back to an empty list when the names flow cannot be created
            val names = runCatching { namesTransformer.apply(Unit) }.getOrElse { flowOf(emptyList()) }
            // transformLatest cancels this collection when a new filter list arrives, so older
            // filters stop being paired.
            emitAll(names.map { it to filters })
        }.flowOn(Dispatchers.Default))

    /**
     * toHolder is called again on every access.
     */
    val storeFilters: FlowHolder<List<StoreFilter>>
        get() = toHolder(storeFilterState)

    fun loadStoreFilters(): Job = launchSafely(
        { AlertException(it.message) },
    ) {
        // If loading throws, the state keeps its old value and the error becomes an AlertException
        // with its message.
        storeFilterState.value = loader.loadFilters()
    }

    fun reportStoreIds(filterCodes: List<String>): Job = launchSafely {
        reporter.reportStoreIds(filterCodes)
        // Runs only if reportStoreIds returns without throwing; the codes are sent in list form,
        // e.g. [a, b].
        logAnalyticsEvent(
            AnalyticsEvent.Stores.StoreSearched,
            listOf(AnalyticsParam.FILTER_CODES.param to filterCodes.toString())
        )
    }
}
