/*
 * Builds cart pricing for the given delivery type and applied coupons from the cart held in the
 * store state.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.CartPricingDTO
import com.jaldara.emea.order_kmm.data.vo.DeliveryTypeDTO

internal suspend fun calculateCartPricing(state: CartStore.State, deliveryType: DeliveryTypeDTO, appliedCoupons: List<Coupons.Applied.Callback>): CartPricingDTO =

    CartPricingMapper.Builder.buildCartPricing(
        state.cart(),
        deliveryType,
        appliedCoupons
    )
