/*
 * Builds the requirements stream for a payment method by reading stats from the type's state owner
 * and forwarding every resulting value to the receiving collector.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll

/** Emits the distinct stats of [paymentMethod], mapped for [type]. */
internal suspend fun FlowCollector<ShippingAddressRequirements>.MethodFlowLambda(paymentMethod: WalletConstants.PaymentMethod, type: LoyaltyPointsBalance.Type) {
    type.stateOwner().statsFor(paymentMethod)
        .distinctUntilChanged()
        .asStatsFlow(type)
        .let { emitAll(it) }
}
