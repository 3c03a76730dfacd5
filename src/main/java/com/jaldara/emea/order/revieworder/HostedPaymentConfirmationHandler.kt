package com.jaldara.emea.order.revieworder

import com.jaldara.emea.base_kmm.data.vo.HostedPaymentConfirmationDTO
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO
import com.jaldara.emea.order_kmm.data.vo.TendersDTO

/**
 * Builds a hosted payment confirmation from the required action's hosted payment details
 * and session, and submits it together with the tenders.
 */
internal class HostedPaymentConfirmationHandler(
    private val fragment: PaymentOptionsBottomSheetFragment
) : Function2<RequiredActionDTO, TendersDTO, Unit> {

    /**
     * Details and session are taken from the required action as they are, with no checks, and
     * submitHostedPayment receives them with the tenders.
     */
    override fun invoke(r: RequiredActionDTO, tenders: TendersDTO) {
        val details = r.hostedPayment
        val session = r.intent
        val confirmation = HostedPaymentConfirmationDTO(details, session)
        fragment.interval.submitHostedPayment(confirmation, tenders)
    }
}
