/*
 * Turns a Boolean flow into LoyaltyPoints values through PointsEmitter, and each collect call
 * collects the source again.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import o.FavouriteState as LoyaltyPoints

class PointsFlow(private val flow: Flow<Boolean>) : Flow<LoyaltyPoints> {

    override suspend fun collect(collector: FlowCollector<LoyaltyPoints>) {
        flow.collect(
            PointsEmitter(
                collector
            )
        )
    }

}
