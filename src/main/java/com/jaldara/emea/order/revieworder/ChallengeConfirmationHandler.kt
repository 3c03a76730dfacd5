/*
 * Reads the challenge, intent, payment method id, amount, auto-reload profile and card from the
 * required action and passes them in a ChallengeConfirmationDTO to the fragment's interval. The
 * DTO's second field is taken from the payment adapter at call time rather than from the action.
 */
package com.jaldara.emea.order.revieworder

import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO
import com.jaldara.emea.order_kmm.data.vo.TendersDTO

/**
 * Builds a ChallengeConfirmationDTO from the required action, the selected id and the
 * auto-reload profile, and submits it together with the tenders.
 */
internal class ChallengeConfirmationHandler(
    private val fragment: PaymentOptionsBottomSheetFragment
) : Function2<RequiredActionDTO, TendersDTO, Unit> {

    override fun invoke(r: RequiredActionDTO, tenders: TendersDTO) {
        val challengeDetails = r.challenge
        // Unlike the other fields, this value comes from the fragment's payment adapter, not from
        // the required action.
        val tenderId = PaymentOptionsBottomSheetFragment.getPaymentAdapter(fragment).currencyCode
        val session = r.intent
        val state = r.paymentMethodId
        val attempt = r.amount
        val profile = r.autoReloadProfileVO
        // Both trigger and enabled are null when there is no auto-reload profile, and trigger is
        // also null when the profile has no trigger amount.
        val trigger = profile?.triggerAmount?.toInt()
        val enabled = profile?.acceptTerms
        val card = r.card
        // The fourth argument is always null here.
        val dto = ChallengeConfirmationDTO(
            challengeDetails,
            tenderId,
            session,
            null,
            state,
            attempt,
            trigger,
            enabled,
            profile,
            card
        )
        fragment.interval.submitChallenge(dto, tenders)
    }
}
