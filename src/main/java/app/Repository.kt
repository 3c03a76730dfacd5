package app

import com.jaldara.emea.base_kmm.data.vo.HostedPaymentConfirmationDTO
import com.jaldara.emea.order_kmm.data.vo.SubmitOrderDTO

/** Submits an order paid on the hosted payment page, as SubmitHostedPaymentOrderUseCase calls it. */
interface Repository {
    suspend fun submitOrder(hostedPaymentConfirmationDto: HostedPaymentConfirmationDTO?): SubmitOrderDTO
}
