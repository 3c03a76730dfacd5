/*
 * Forwards the stats flow for one file URL into a caller's flow collector.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class StatsCollector(private val listener: Observer) {

    suspend fun collectStats(collector: FlowCollector<Any?>, fileUrl: String) {
        val stats = listener.interfaceAdapter
            .stats(fileUrl)
        // Suspends until the stats flow completes, re-emitting each value in order.
        collector.emitAll(stats)
    }

}
