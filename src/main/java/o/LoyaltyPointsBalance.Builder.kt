package o

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class `LoyaltyPointsBalance$Builder`(
    private val context: StoreStatsReporter,
    private val walletOptionsBuilder: `Wallet$WalletOptions$Builder`,
    statsLauncher: StatsLauncher,
    transition: GeofenceTransition
) : BaseGeofenceClient(statsLauncher, transition) {

    /**
     * combine waits until both sources have emitted once, then builds a new request from the
     * latest pair whenever either changes.
     */
    private val liveData: LiveDataWrapper<CurrentLocationRequest> =
        asInterface(combine(asBinder(), onTransact()) { first, second -> CurrentLocationRequest(first, second) })

    init {
        onGetStatsCompleted {
            `IPackageStatsObserver$Stub`(walletOptionsBuilder.asBinder()) { }.collect()
        }
    }

    /**
     * Every call returns the same wrapper built at construction.
     */
    override fun getViewModel(): LiveDataWrapper<CurrentLocationRequest> = liveData

    // Runs the reporter once more through the base class launcher.
    fun onGetStatsCompleted() {
        onGetStatsCompleted { context.asInterface(Unit) }
    }
}
