package com.jaldara.emea.payments.addcard

import com.jaldara.emea.base_kmm.data.vo.ChallengeUrlDTO
import com.jaldara.emea.base_kmm.data.vo.SessionDTO

/**
 * Copies the session onto the fragment's payment method, attaches the challenge URL when requested
 * and hands the result to the presenter (the fragment's view model, which adds the card).
 */
internal class SessionPaymentHandler(
    private val fragment: AddCreditCardFragment
) : (SessionDTO?, Boolean) -> Unit {

    override fun invoke(session: SessionDTO?, requires3DS: Boolean) {
        val presenter = fragment.viewModel
        // The session is set before copyWithDefaults runs, so the defaulting step sees it.
        var paymentMethod = fragment.paymentMethod
            .copy(session = session)
            .copyWithDefaults()
        // Without 3DS, the fragment's challenge URL is not attached.
        if (requires3DS) {
            paymentMethod = paymentMethod
                .copy(challenge = ChallengeUrlDTO(fragment.challengeUrl)) // Set the challenge URL
        }
        presenter.addPaymentMethod(paymentMethod)
    }
}
