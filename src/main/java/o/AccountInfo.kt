/*
 * Hands analytics events to a BatteryStateSubscriber without blocking the caller: each method
 * launches a coroutine on the scope and calls one subscriber handler inside runCatching. With the
 * default multithreaded dispatcher, calls may finish in any order.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

typealias StatsLauncher = AccountInfo

class AccountInfo(
    private val batteryStateSubscriber: BatteryStateSubscriber,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
) {

    // Failures of the subscriber are caught and dropped, so one failing call does not cancel the scope.
    fun refresh(
        event: AnalyticsEvent,
        params: List<Pair<String, Any>>? = null,
    ) {
        scope.launch { runCatching { batteryStateSubscriber.handleAvailability(event, params) } }
    }

    fun setInterval(
        event: AnalyticsEvent,
    ) {
        // As in refresh, a failure of the handler is swallowed.
        scope.launch { runCatching { batteryStateSubscriber.handleInterval(event) } }
    }

    fun requestUpdate() {
        // Takes no event, unlike the other two methods.
        scope.launch { runCatching { batteryStateSubscriber.handleUpdate() } }
    }
}
