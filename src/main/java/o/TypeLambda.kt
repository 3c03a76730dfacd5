package o

import com.rentefen.androidtweaks.model.TweakType
import kotlinx.datetime.Clock
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Makes the app's analytics event log, the BatteryStateSubscriber singleton StartJobLambdas
 * registers: while the "Debug analytics events on screen" tweak is on, it keeps the last
 * "Show last 'X' events" events AccountInfo hands in (with their params while "Show event params"
 * is on) until the next screen shows them.
 */
internal object TypeLambda : (Scope, ParametersHolder) -> BatteryStateSubscriber {
    override fun invoke(scope: Scope, params: ParametersHolder): BatteryStateSubscriber = EventLog(
        (TweakRegistry.debugAnalyticsEvents.type as? TweakType.BooleanTweak)?.value == true,
        (TweakRegistry.showEventParams.type as? TweakType.BooleanTweak)?.value == true,
        (TweakRegistry.showLastXEvents.type as? TweakType.IntTweak)?.value ?: 0,
    )

    private class EventLog(
        private val enabled: Boolean,
        private val withParams: Boolean,
        private val lastEvents: Int,
    ) : BatteryStateSubscriber {
        private val events = ArrayDeque<BatteryStateSubscriber.Event>()

        override suspend fun handleAvailability(event: AnalyticsEvent, params: List<Pair<String, Any>>?) {
            record(event.name, params.orEmpty())
        }

        override suspend fun handleInterval(event: AnalyticsEvent) {
            record(event.name, event.params)
        }

        // Drops the events not handed over yet.
        override suspend fun handleUpdate() {
            synchronized(events) { events.clear() }
        }

        // Nothing is handed over while no event was recorded since the last call.
        override fun load(callback: (List<BatteryStateSubscriber.Event>) -> Unit) {
            val recorded = synchronized(events) { events.toList().also { events.clear() } }
            if (recorded.isNotEmpty()) callback(recorded)
        }

        private fun record(name: String, params: List<Pair<String, Any>>) {
            if (!enabled) return
            val shown = if (withParams) params.map { (key, value) -> "$key: $value" } else emptyList()
            val event = BatteryStateSubscriber.Event(name, Clock.System.now(), shown)
            synchronized(events) {
                events.addLast(event)
                while (events.size > lastEvents) events.removeFirst()
            }
        }
    }
}
