package o

import com.jaldara.emea.order_kmm.data.vo.CartPricingDTO
import com.jaldara.emea.order_kmm.data.vo.Payment
import com.jaldara.emea.order_kmm.data.vo.PricingDTO
import com.jaldara.emea.order_kmm.data.vo.SubmitOrderChallengePossibilityDTO

/** Prices a cart at a store and submits the priced order with the token pricing gave. */
interface OrderDataSource {
    suspend fun priceOrder(storeId: String, cartPricing: CartPricingDTO, acceptLanguage: String): PricingDTO

    suspend fun submitOrder(storeId: String, orderToken: String, payment: Payment): SubmitOrderChallengePossibilityDTO
}
