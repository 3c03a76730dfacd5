/*
 * Reads the current requirements state and, when it holds a ready-to-pay order, loads that order's
 * customised product and passes it to the builder's updateCurrencyCode.
 */
package o

suspend fun LoyaltyPointsBalance.Type.updateCurrencyCodeFor() {
    (LoyaltyPointsBalance.Type.requirementsState(this).value as ShippingAddressRequirements?)
        ?.readyToPay()
        ?.let { order ->
            val customisedProduct =
                LoyaltyPointsBalance.Type.loadCustomisedProduct(this, order.customisations(), order)
            LoyaltyPointsBalance.Type.requirementsBuilder(this)
                .updateCurrencyCode(ProductUpdate.ByProduct(customisedProduct))
        }
}
