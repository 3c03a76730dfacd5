/*
 * Refreshes a fixed list of items and publishes each item's outcome on a shared flow.
 * scheduleRefresh sets the running flag and gives the scheduler one immediate exact request.
 * refresh clears that flag, so later calls can schedule again. On the IO dispatcher, the items are
 * refreshed concurrently when the dispatcher has work; otherwise each item is reported as SKIPPED.
 */
package o

import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import o.SyncItem.Outcome

class RefreshHandler(
    private val scheduler: WorkScheduler,
    private val dispatcher: TaskDispatcher,
    val items: List<SyncItem>,
) {
    private val running = AtomicBoolean(false)
    /**
     * With no replay and no buffer, emit suspends until every current collector has taken the
     * value, and values emitted while nobody collects are dropped.
     */
    private val mutableResults = MutableSharedFlow<Pair<ItemId, Outcome>>(0)
    val results: SharedFlow<Pair<ItemId, Outcome>> = mutableResults.asSharedFlow()

    fun scheduleRefresh() {
        if (!running.compareAndSet(false, true)) {
            // already scheduled
            return
        }
        val immediateRequest = RequestBuilder.create()
            .action("ACTION_REFRESH")
            .exact(true)
            .receiver(LogReceiver::class.java)
            .delay(0)
            .build()

        scheduler.schedule(immediateRequest)
    }

    suspend fun refresh(changeToken: String, locale: Locale, randomValue: Int): RefreshResult {
        // The flag is cleared before the work starts, so a scheduleRefresh call made during this
        // pass schedules another one.
        this.running.set(false)
        return withContext(CoroutineDispatchers.ioDispatcher()) {
            if (dispatcher.hasWork()) {
                val outcomes = items.map { item ->
                    async {
                        val result = item.refresh(changeToken, locale, randomValue)
                        mutableResults.emit(item.id() to result)
                        result
                    }
                }.awaitAll()

                // One failure turns the whole pass into RETRY, e.g. [SUCCESS, FAILED]; an empty
                // item list gives SUCCESS.
                if (outcomes.contains(Outcome.FAILED)) {
                    RefreshResult.RETRY
                } else {
                    RefreshResult.SUCCESS
                }
            } else {
                items.forEach { item ->
                    mutableResults.emit(item.id() to Outcome.SKIPPED)
                }
                RefreshResult.SUCCESS
            }
        }
    }
}
