package o

import kotlinx.coroutines.flow.FlowCollector

class PointsEmitter(
    private val collector: FlowCollector<LoyaltyPoints>
) : FlowCollector<Boolean> {

    /**
     * Every Boolean maps to one value: true to Enabled, false to Disabled.
     */
    override suspend fun emit(value: Boolean) {
        collector.emit(
            if (value) LoyaltyPoints.Enabled else LoyaltyPoints.Disabled
        )
    }

}
