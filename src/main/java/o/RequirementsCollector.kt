package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [WalletConstants.CardClass] values and turns each into the shipping address requirements
 * for its customised product.
 *
 * The card requirements are stored on [type] first. When requirements were found, [type] is checked
 * against them, updated with their details if the check passes, and notified. The requirements, or null
 * when there are none, are then emitted to [downstream].
 */
class RequirementsCollector(
    private val downstream: FlowCollector<ShippingAddressRequirements?>,
    private val type: LoyaltyPointsBalance.Type
) : FlowCollector<WalletConstants.CardClass> {
    override suspend fun emit(value: WalletConstants.CardClass) {
        // Stored for every value, even when no shipping requirements follow.
        LoyaltyPointsBalance.Type.updateCardRequirements(type, value.getRequirements())
        val cardRequirements = value.getRequirements()
        val product = value.getProduct()
        // Null when the card has no requirements or no shipping address.
        val requirements: ShippingAddressRequirements? =
            cardRequirements?.shippingAddress()?.toRequirements(product)
        if (requirements != null) {
            if (LoyaltyPointsBalance.Type.checkRequirements(type, requirements)) {
                type.applyDetails(requirements.details())
            }
            // Notified whenever requirements exist, whether or not the check passed.
            LoyaltyPointsBalance.Type.notifyChanged(type)
        }
        // Null is emitted too, so downstream receives one value per card value.
        downstream.emit(requirements)
    }
}
