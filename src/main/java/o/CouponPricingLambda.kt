/*
 * Computes cart pricing by passing the observer's current state, the delivery type and the applied
 * coupons to OfferWalletObject.Builder.buildCartPricing; the state is read on each invocation and
 * the coroutine scope argument is unused.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.CartPricingDTO
import com.jaldara.emea.order_kmm.data.vo.DeliveryTypeDTO
import kotlinx.coroutines.CoroutineScope

class CouponPricingLambda(
    private val state: PaymentsClient.StateObserver,
    private val deliveryType: DeliveryTypeDTO,
    private val appliedCoupons: List<AppliedCoupon>
) : suspend (CoroutineScope) -> CartPricingDTO {

    override suspend fun invoke(scope: CoroutineScope) =
        OfferWalletObject.Builder.buildCartPricing(
            cartD = state.currentState(),
            deliveryType = deliveryType,
            appliedCoupons = appliedCoupons
        )
}
