/*
 * Builds one screen state from the requirements, the balance state and a boolean flag, passing
 * each value through unchanged in that order.
 */
package o

import app.NutritionState as BalanceState
import o.ProductDetailViewModel.State as ScreenState
import o.ShippingAddressRequirements as ProductDetails

internal class StateCombiner : suspend (ProductDetails, BalanceState, Boolean) -> ScreenState {
    override suspend fun invoke(requirements: ProductDetails, balance: BalanceState, flag: Boolean): ScreenState = ScreenState(requirements, balance, flag)
}
