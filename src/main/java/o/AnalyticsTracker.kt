package o

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class AnalyticsTracker {
    // Receives the recently logged events once they have been handed over
    private var loggedEventsListener: ((List<EventTracker.LoggedEvent>) -> Unit)? = null

    /**
     * Putting a key already in the bundle replaces its value.
     */
    private fun stringParam(key: String, value: String): (Bundle) -> Unit = { bundle ->
        bundle.putString(key, value)
    }

    private fun intParam(key: String, value: Int): (Bundle) -> Unit = { bundle ->
        bundle.putInt(key, value)
    }

    private fun doubleParam(key: String, value: Double): (Bundle) -> Unit = { bundle ->
        bundle.putDouble(key, value)
    }

    // Matches every logged event alike, depending only on whether they are expired
    private fun expiredFilter(isExpired: Boolean): (EventTracker.LoggedEvent) -> Boolean = { isExpired }

    fun logEvent(scope: CoroutineScope, event: AnalyticsEvent, bundle: Bundle) {
        // Returns at once; cancelling the scope before the coroutine runs skips tracking.
        scope.launch {
            trackEvent(event, bundle)
        }
    }

    fun notifyLoggedEvents(scope: CoroutineScope, recentLoggedEvents: List<EventTracker.LoggedEvent>) {
        scope.launch {
            // Short pause before the events are passed to the listener
            delay(200L)
            // The listener is read after the pause, so whichever one is set then receives the
            // events; if none is set, they are dropped.
            loggedEventsListener?.invoke(recentLoggedEvents)
        }
    }

    private suspend fun trackEvent(event: AnalyticsEvent, params: Bundle) {
    }
}
