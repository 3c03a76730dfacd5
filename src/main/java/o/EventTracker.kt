package o

import kotlinx.datetime.Instant

/**
 * Records tracked events and hands the recorded [LoggedEvent]s to collectors.
 */
interface EventTracker {

    /**
     * Logs a new event in the given category.
     *
     * @param category the [EventCategory] that should be associated with this event.
     * @param attributes the event's properties as name/value pairs.
     */
    suspend fun trackEvent(category: EventCategory, attributes: List<Pair<String, Any?>>)

    /**
     * Flushes the internal [LoggedEvent] list.
     */
    suspend fun resetEvents()

    /**
     * Removes the events matching the given filter.
     */
    suspend fun removeEvents(filter: EventFilter)

    /**
     * Collects all the events that have been registered by the [EventTracker].
     *
     * @param completed callback that receives the logged events.
     */
    fun collectEvents(completed: (List<EventTracker.LoggedEvent>) -> Unit)

    /**
     * An event that has been logged by the [EventTracker].
     *
     * @param name is the event's name, given by the caller.
     * @param params are all the given attributes as [String] representations.
     * @param timestamp is the moment in which the event has been tracked.
     */
    data class LoggedEvent(
        val name: String,
        val params: List<String>,
        val timestamp: Instant
    )
}
