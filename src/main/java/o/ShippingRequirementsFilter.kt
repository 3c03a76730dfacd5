package o

import kotlinx.coroutines.flow.FlowCollector

class ShippingRequirementsFilter(
    private val collector: FlowCollector<ShippingAddressRequirements>,
    private val type: LoyaltyPointsBalance.Type,
) : FlowCollector<ShippingAddressRequirements> {

    // Forwards only the values that the type does not ask to skip.
    override suspend fun emit(value: ShippingAddressRequirements) {
        // Skipped values are dropped silently. Emit still returns normally, so later values are
        // checked.
        if (!LoyaltyPointsBalance.Type.shouldSkip(type, value)) {
            collector.emit(value)
        }
    }

}
