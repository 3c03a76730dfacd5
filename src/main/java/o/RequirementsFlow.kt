package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that maps the [WalletConstants.CardClass] values of [source] to shipping address requirements
 * through a [RequirementsCollector] bound to [type].
 */
class RequirementsFlow(
    private val source: Flow<WalletConstants.CardClass>,
    private val type: LoyaltyPointsBalance.Type
) : Flow<ShippingAddressRequirements?> {
    /**
     * Each collection collects source again with a fresh collector, so type is updated once per
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<ShippingAddressRequirements?>) {
        source.collect(RequirementsCollector(collector, type))
    }
}
