package app

import com.jaldara.emea.base_kmm.data.vo.PaginatedHistoryDTO
import com.jaldara.emea.base_kmm.utils.errors.RepositoryException
import com.jaldara.emea.history_kmm.data.vo.CardMinimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

/**
 * History repository. [fetchPage] loads one page of history from the API and keeps the
 * sync clock up to date, [syncHistory] loads all pages and maps them into entries, and the
 * cache is read through [observeHistory] and written through [saveHistory].
 */
public class HistoryRepositoryImpl(
    private val repository: HistoryApi,
    private val historyCache: HistoryCache,
    private val syncTimeStore: SyncTimeStore,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
) : HistoryRepository {

    override fun observeHistory(): Flow<List<HistoryModels.Entry>> = historyCache.observeItems()

    /**
     * Loads the history starting [DAYS] days before the last sync time, follows all further
     * pages and maps every item to an entry. Returns an empty list when nothing could be loaded.
     */
    override suspend fun syncHistory(): List<HistoryModels.Entry> {
        val since = DateIntervals.daysBefore(
            Instant.fromEpochMilliseconds(syncTimeStore.lastSyncTimeMillis()),
            DAYS,
            DateTimeUnit.DAY,
        ).toString()
        // A RepositoryException with a status other than 304 reaches the caller; a 304 or any
        // other failure leaves firstPage null, and the result is an empty list.
        val firstPage = runCatching {
            fetchPage(0, since)
        }.recoverCatching { error ->
            if (error is RepositoryException && error.error.statusCode != 304) {
                throw error
            }
            null
        }.getOrNull()
        val paged = firstPage?.let { page(it, since) }
        return paged?.historyItems?.map { item ->
            val card = when {
                // A card object wins over a bare cardNumber, and missing fields become empty
                // strings; with neither, the entry gets no card.
                item.card != null -> CardMinimal(item.card?.cardNumber ?: "", item.card?.nickname ?: "")
                item.cardNumber != null -> CardMinimal(item.cardNumber ?: "", "")
                else -> null
            }
            HistoryModels.fromDto(item, card)
        } ?: emptyList()
    }

    /**
     * Appends the following pages to [firstPage] for as long as the server reports more.
     * The next offset is the current offset plus the page's content size. A RepositoryException
     * with a status other than 304 reaches the caller; a 304 or any other failed page fetch
     * ends the paging with what has been loaded so far.
     */
    private suspend fun page(
        firstPage: PaginatedHistoryDTO,
        requestIrrelevantDate: String,
    ): PaginatedHistoryDTO {
        // Without paging data or when hasMore() is false, the page is returned as is, which ends
        // the recursion.
        val meta = firstPage.paging?.takeIf { it.hasMore() } ?: return firstPage
        val single = runCatching {
            // For example, offset 0 with contentSize 50 requests the next page at offset 50; a
            // null offset or size counts as 0.
            fetchPage(meta.offset.orZero() + meta.contentSize.orZero(), requestIrrelevantDate)
        }.recoverCatching { error ->
            if (error is RepositoryException && !error.error.hasStatus(304)) {
                throw error
            }
            null
        }.getOrNull()
        return single?.let { next ->
            page(
                firstPage.copy(
                    historyItems = firstPage.historyItems.orEmpty() + next.historyItems.orEmpty(),
                    paging = next.paging,
                ),
                requestIrrelevantDate,
            )
        } ?: firstPage
    }

    override suspend fun saveHistory(entries: List<HistoryModels.Entry>) {
        historyCache.saveItems(entries.map { it.toCacheItem() })
    }

    /**
     * One history fetch. The server's HTTP Date header, when it parses as an instant, is
     * stored in the [SyncTimeStore]; a missing or unparsable header leaves the clock untouched.
     */
    suspend fun fetchPage(offset: Int, date: String): PaginatedHistoryDTO {
        val response = repository.fetchHistory(date, offset, PAGE_SIZE)
        response.headers[RESPONSE_DATE_HEADER]?.let { dateHeader ->
            runCatching { Instant.parse(dateHeader) }
                .recoverCatching { parseHttpDate(dateHeader) }
                .onSuccess { instant ->
                    syncTimeStore.saveSyncTime(instant.toEpochMilliseconds())
                }
        }
        // The body is returned whether or not the Date header could be stored.
        return response.body
    }

    // Parses an HTTP Date such as "Sun, 06 Nov 1994 08:49:37 GMT" as a UTC instant.
    private fun parseHttpDate(value: String): Instant {
        val parts = value.trim().split(" ")
        val time = parts[4].split(":").map { it.toInt() }
        val month = listOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")
            .indexOf(parts[2]) + 1
        require(month > 0)
        return LocalDateTime(parts[3].toInt(), month, parts[1].toInt(), time[0], time[1], time[2])
            .toInstant(TimeZone.UTC)
    }

    private companion object {
        const val RESPONSE_DATE_HEADER = "Date"
        const val DAYS = 90

        // Number of items requested per page.
        const val PAGE_SIZE = 50
    }
}
