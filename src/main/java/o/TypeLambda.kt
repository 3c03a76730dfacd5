package o

import kotlinx.datetime.Clock
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Makes the app's analytics event log, the BatteryStateSubscriber singleton StartJobLambdas
 * registers: it keeps each event AccountInfo hands in until the next screen shows them.
 */
internal object TypeLambda : (Scope, ParametersHolder) -> BatteryStateSubscriber {
    override fun invoke(scope: Scope, params: ParametersHolder): BatteryStateSubscriber = EventLog()

    private class EventLog : BatteryStateSubscriber {
        private val events = mutableListOf<BatteryStateSubscriber.Event>()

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
            val event = BatteryStateSubscriber.Event(name, Clock.System.now(), params.map { (key, value) -> "$key: $value" })
            synchronized(events) { events += event }
        }
    }
}
