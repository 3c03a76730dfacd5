package o

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class NearbyStatsForwarder(private val viewModel: NearbyStoresViewModel) {
    /**
     * Suspends until the observed stats flow completes, forwarding every value it emits.
     */
    suspend operator fun invoke(flow: FlowCollector<Any?>, value: Boolean) =
        flow.emitAll(viewModel.statsViewModel.observe(value))
}
