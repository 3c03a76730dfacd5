package o

import kotlinx.coroutines.flow.FlowCollector
import o.FavouriteState as LoyaltyPoints

class PointsEmitter(
    private val collector: FlowCollector<LoyaltyPoints>
) : FlowCollector<Boolean> {

    /**
     * Every Boolean maps to one value: true to FAVOURITE, false to NOT_FAVOURITE.
     */
    override suspend fun emit(value: Boolean) {
        collector.emit(
            if (value) LoyaltyPoints.FAVOURITE else LoyaltyPoints.NOT_FAVOURITE
        )
    }

}
