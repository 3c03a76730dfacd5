package o

import kotlinx.datetime.Instant

/**
 * Receives the app's analytics events (through [AccountInfo]) and keeps the ones recorded since
 * they were last shown, for the on-screen event list.
 */
interface BatteryStateSubscriber {
    suspend fun handleAvailability(event: AnalyticsEvent, params: List<Pair<String, Any>>?)

    suspend fun handleInterval(event: AnalyticsEvent)

    suspend fun handleUpdate()

    /** Hands the events recorded since the last call to [callback]. */
    fun load(callback: (List<Event>) -> Unit)

    /** One recorded event: its name, when it was logged and its parameters as text. */
    class Event(private val title: String, private val timestamp: Instant, val params: List<String>) {
        fun title(): String = title

        fun timestamp(): Instant = timestamp
    }
}
