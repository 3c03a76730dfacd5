package common

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import o.AccountInfo
import o.CurrentLocationRequest
import o.FilterKey
import o.FlowHolder
import o.GeofenceTransition
import o.HistoryEntry
import o.PaginatedHistoryApi
import o.RewardsRemoteDataSource
import o.ScopedViewModel

/**
 * The card history list: every page of v1/me/cards/history, newest first, and the member's level
 * from the rewards status. Both load once, when the view model is made.
 */
class HistoryViewModel(
    private val historyApi: PaginatedHistoryApi,
    private val rewards: RewardsRemoteDataSource,
    accountInfo: AccountInfo,
    transition: GeofenceTransition,
) : ScopedViewModel(accountInfo, transition) {

    override val viewState: FlowHolder<CurrentLocationRequest> =
        toHolder(combine(loggedInFlow(), eventsFlow()) { loading, error -> CurrentLocationRequest(loading, error) })

    private val level = MutableStateFlow<FilterKey?>(null)
    private val items = MutableStateFlow<List<HistoryEntry>?>(null)
    private val events = toHolder(level.filterNotNull())
    private val entries = toHolder(items.filterNotNull())
    private val loadingState = toHolder(loading.combine(items) { loading, _ -> LoadingState(loading) })

    init {
        launchWithProgress {
            items.value = loadAll()
        }
        // Without a rewards status the list is shown for a member with no level.
        launchTask {
            level.value = runCatching { FilterKey.fromLevel(rewards.getRewardStatus().currentLevel) }
                .getOrDefault(FilterKey.WELCOME)
        }
    }

    fun events(): LiveData<FilterKey> = events

    fun entries(): LiveData<List<HistoryEntry>> = entries

    fun loadingState(): LiveData<LoadingState> = loadingState

    // Follows the pages for as long as the server reports more; each next offset is the
    // returned count added to the current offset.
    private suspend fun loadAll(): List<HistoryEntry> {
        val all = ArrayList<HistoryEntry>()
        var offset = 0
        while (true) {
            val page = historyApi.getPaginatedHistory(null, offset, PAGE_SIZE).body
            page.historyItems.orEmpty().mapTo(all) { HistoryEntry.fromDto(it) }
            val paging = page.paging ?: break
            if (!paging.hasMore() || paging.combined() <= offset) break
            offset = paging.combined()
        }
        return all.sortedByDescending { it.timestamp() }
    }

    class LoadingState(val isLoading: Boolean)

    private companion object {
        const val PAGE_SIZE = 50
    }
}
