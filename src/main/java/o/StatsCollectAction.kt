/*
 * Collects the owner's stats flow, passing each emitted string to a StatsFlowCollector.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class StatsCollectAction(private val owner: MenuLoader) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) =
        MenuLoader.statsFlow(owner).collect(StatsFlowCollector(owner))
}
