/*
 * Sends RUM or LOGS events for a core, and flushes.
 */
package o

interface EventSender {
    enum class EventType {
        RUM,
        LOGS
    }

    fun send(consumer: InternalCore, type: EventSender.EventType)

    fun flush()
}
