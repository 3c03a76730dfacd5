/*
 * Emits the product flag for the customised product built from a ready-to-pay order. Nothing is
 * emitted when the requirements are null, the balance is not enabled, or no order is ready.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

suspend fun LoyaltyPointsBalance.Type.emitPoints(
    collector: FlowCollector<Boolean>,
    requirements: ShippingAddressRequirements?
) {
    var current = requirements

    // The requirements are only checked against the flag when present.
    if (current != null && !LoyaltyPointsBalance.Type.balanceOf(this).isEnabled()) {
        // Clearing the requirements here routes the disabled case to emptyFlow below.
        current = null
    }

    val flow: Flow<Boolean> = current?.readyToPay()?.let { order ->
        ProductFlagFlow(
            LoyaltyPointsBalance.Type.pointsOf(this).productFlag(
                LoyaltyPointsBalance.Type.loadCustomisedProduct(this, order.customisations(), order)
            )
        )
    } ?: emptyFlow()

    // With emptyFlow this returns at once and emits no values.
    collector.emitAll(flow)
}
