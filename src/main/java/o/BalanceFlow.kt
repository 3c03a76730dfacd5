/*
 * A cold flow where each collect call collects the source again, routing every element through
 * BalanceEmitter into the caller's collector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BalanceFlow(private val flow: Flow<ShippingAddressRequirements>) : Flow<BalanceUpdate> {

    override suspend fun collect(collector: FlowCollector<BalanceUpdate>) {
        flow.collect(
            BalanceEmitter(
                collector
            )
        )
    }

}
