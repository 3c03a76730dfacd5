/*
 * Builds a view state by pairing the latest logged-in value with the latest transition into a
 * CurrentLocationRequest, and starts an error collector through the base launcher at construction;
 * reporter fetches go through that same launcher.
 */
package o

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import o.ScopedViewModel as BaseGeofenceClient

internal class `LoyaltyPointsBalance$Builder`(
    private val context: StoreStatsReporter,
    private val walletOptionsBuilder: Wallet.WalletOptions.Builder,
    statsLauncher: StatsLauncher,
    transition: GeofenceTransition
) : BaseGeofenceClient(statsLauncher, transition) {

    /**
     * combine waits until both flows have emitted once, then emits a new request whenever either
     * one changes.
     */
    private val liveData: FlowHolder<CurrentLocationRequest> =
        toHolder(combine(loggedInFlow(), transitionFlow()) { first, second -> CurrentLocationRequest(first, second) })

    init {
        // This init block follows the liveData declaration, so the collector built here already
        // sees the view state set.
        onGetStatsCompleted {
            LoyaltyBalanceErrorCollector(this)()
        }
    }

    override val viewState: FlowHolder<CurrentLocationRequest> get() = liveData

    // Runs the reporter once more through the base class launcher.
    fun onGetStatsCompleted() {
        onGetStatsCompleted { context.fetch(Unit) }
    }

    // The base's launcher, and the menu errors with their catch as LoyaltyBalanceErrorCollector reads them.
    private fun onGetStatsCompleted(block: suspend () -> Unit) = launchSafely(block)

    internal fun errorSource(): Wallet.WalletOptions.Builder = walletOptionsBuilder

    internal fun <T> mapErrors(flow: Flow<T>, errorCall: (Throwable) -> Throwable?): Flow<T> = flow.catchError(errorCall)
}
