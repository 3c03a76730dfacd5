/*
 * Collecting this flow collects the source through ShippingRequirementsFilter, so downstream sees,
 * in order, only values for which shouldSkip returns false for type.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StatsFlow(
    private val flow: Flow<ShippingAddressRequirements>,
    private val type: LoyaltyPointsBalance.Type
) : Flow<ShippingAddressRequirements> {

    override suspend fun collect(collector: FlowCollector<ShippingAddressRequirements>) {
        flow.collect(
            ShippingRequirementsFilter(
                collector,
                type
            )
        )
    }

}
