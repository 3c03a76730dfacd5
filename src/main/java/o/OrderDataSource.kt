package o

import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO
import com.jaldara.emea.base_kmm.data.vo.HostedPaymentConfirmationDTO
import com.jaldara.emea.order_kmm.data.vo.CartPricingDTO
import com.jaldara.emea.order_kmm.data.vo.Payment
import com.jaldara.emea.order_kmm.data.vo.PricingDTO
import com.jaldara.emea.order_kmm.data.vo.SubmitOrderChallengePossibilityDTO
import com.jaldara.emea.order_kmm.data.vo.SubmitOrderDTO

/** Prices a cart at a store and submits the priced order with the token pricing gave. */
interface OrderDataSource {
    suspend fun priceOrder(storeId: String, cartPricing: CartPricingDTO, acceptLanguage: String): PricingDTO

    suspend fun submitOrder(storeId: String, orderToken: String, payment: Payment): SubmitOrderChallengePossibilityDTO

    /** Confirms the 3-D Secure step a submitted order asked for, at the URL the step named (its intent id); answers the order. */
    suspend fun confirmChallenge(confirmation: ChallengeConfirmationDTO): SubmitOrderDTO

    /** Confirms the hosted payment a submitted order asked for, at the URL the step named (its intent id); answers the order. */
    suspend fun confirmHostedPayment(confirmation: HostedPaymentConfirmationDTO): SubmitOrderDTO
}
