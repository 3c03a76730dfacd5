/*
 * Forwards RUM events to a list of child trackers, which starts with one non-synthetic
 * ViewTracker, and removes each child whose bindTo returns null. When no child is enabled, a view
 * or resource event appends a synthetic ViewTracker first; for a resource event, the last stored
 * view is replayed onto that tracker. Until the one-time start succeeds, every bindTo call tries
 * to start again, dispatching a long task event timed from the event that triggered it. Action
 * events register a "rum" context provider that copies the shared rumContext.
 */
package o

import java.util.Locale
import java.util.concurrent.TimeUnit

internal class SessionTracker(
    applicationId: String,
    private val featureScope: FeatureScope,
    @JvmField val samplingRate: Float,
    @JvmField val trackViews: Boolean,
    @JvmField val trackResources: Boolean,
    private val stateIndex: StateIndex,
    private val viewHandler: EventHandler,
    private val actionHandler: EventHandler,
    private val resourceHandler: EventHandler,
    private val errorHandler: ErrorHandler?,
    private val timeProvider: TimeProvider = DefaultTimeProvider()
) : Tracker, RumContextHolder {
    private val rumContext = RumContext(applicationId)
    @JvmField
    val sessions: MutableList<Tracker>
    init {
        sessions = mutableListOf(
            ViewTracker(
                this,
                featureScope,
                samplingRate,
                trackViews,
                trackResources,
                this,
                stateIndex,
                viewHandler,
                actionHandler,
                resourceHandler,
                errorHandler,
                synthetic = false
            )
        )
    }
    private var lastView: ViewRef? = null

    override fun isEnabled(): Boolean {
        return true
    }

    fun firstEnabled(): Tracker? {
        return sessions.firstOrNull(Tracker::isEnabled)
    }

    override fun bindTo(event: RumEvent, values: Values<Any>): Tracker {
        if (firstEnabled() == null && (event is RumEvent.ViewEvent || event is RumEvent.ResourceEvent)) {
            // No active session left
            startViewSession(event, values)
        } else if (event is RumEvent.ActionEvent) {
            // This runs on every action event, whether or not any child is enabled. The lambda
            // copies rumContext's map into the map it receives.
            featureScope.addContextProvider("rum") {
                it.putAll(getRumContext().toMap())
            }
        }

        // sessionStarted stays false until startSession passes its importance check, so each later
        // bindTo tries again.
        if (!sessionStarted) {
            startSession(event.duration, values)
        }

        // This runs after any synthetic tracker has been appended, so that tracker also receives
        // this event, after the replayed view.
        dropUnbound(event, values)
        return this
    }

    private fun dropUnbound(event: RumEvent, values: Values<Any>) {
        val sessionIterator = sessions.iterator()
        while (sessionIterator.hasNext()) {
            val session = sessionIterator.next()
            // Removal goes through the iterator so the list can shrink during the loop without a
            // ConcurrentModificationException.
            if (session.bindTo(event, values) == null) {
                // The session is done. Remove the tracker
                sessionIterator.remove()
            }
        }
    }

    private var sessionStarted = false

    private fun startViewSession(event: RumEvent, values: Values<Any>) {
        val session = ViewTracker(
            this,
            featureScope,
            samplingRate,
            trackViews,
            trackResources,
            this,
            stateIndex,
            viewHandler,
            actionHandler,
            resourceHandler,
            errorHandler,
            synthetic = true
        )
        sessions += session
        // A view event reaches the new tracker later through dropUnbound. Other events first need
        // the last known view replayed onto it.
        if (event !is RumEvent.ViewEvent) {
            lastView?.let {
                val viewObj = it.reference.get()
                if (viewObj != null) {
                    session.bindTo(RumEvent.ViewEvent(viewObj, it.name, it.attributes), values)
                } else {
                    featureScope.logger.log(
                        InternalLogger.Level.WARN,
                        InternalLogger.Target.USER,
                        { String.format(Locale.US, MISSING_VIEW_TEMPLATE, it.name) }
                    )
                }
            }
        }
        // Enabled children are counted after the append and the replay. More than one is reported
        // to telemetry as an error.
        val activeSessions = sessions.filter { it.isEnabled() }
        if (activeSessions.size > 1) {
            featureScope.logger.log(
                InternalLogger.Level.ERROR,
                InternalLogger.Target.TELEMETRY,
                { "Application has multiple active sessions when starting a new session" }
            )
        }
    }

    private fun startSession(eventDuration: TimingInfo, values: Values<Any>) {
        // Unless processImportance() is exactly 100, this returns without setting sessionStarted,
        // so the start is tried again on the next event.
        if (ProcessInfoProvider.processImportance() != 100) return
        val now = timeProvider.getNanoTime()
        // One-time event, timed relative to the first event
        val duration = TimeUnit.MILLISECONDS.toNanos(eventDuration.durationMs)
        // Example: now = 5,000,000 ns, durationMs = 2 (2,000,000 ns) and startNanos = 1,000,000
        // give startTime = 6,000,000 ns, so the span holds 6 ms, and the long task gets 1,000,000
        // - 5,000,000 = -4,000,000.
        val startTime = now + (duration - eventDuration.startNanos)
        val span = TimingInfo(
            TimeUnit.NANOSECONDS.toMillis(startTime),
            now
        )
        val longTaskEvent = RumEvent.LongTaskEvent(
            span,
            eventDuration.startNanos - now
        )
        dropUnbound(longTaskEvent, values)
        sessionStarted = true
    }

    override fun getRumContext(): RumContext {
        return rumContext
    }

    override fun setLastView(ref: ViewRef) {
        // Invalid refs are ignored, so the view stored earlier is kept for later replay.
        if (ref.isValid()) {
            lastView = ref
        }
    }

    companion object {
        private const val MISSING_VIEW_TEMPLATE =
            "Attempting to start a new session on the last known view (%s) failed because that view has been disposed. "
    }
}
