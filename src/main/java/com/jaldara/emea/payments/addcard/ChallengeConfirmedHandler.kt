package com.jaldara.emea.payments.addcard

import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO

/**
 * Passes a challenge confirmation on to the fragment's presenter.
 */
internal class ChallengeConfirmedHandler(
    private val fragment: AddCreditCardFragment
) : (ChallengeConfirmationDTO) -> Unit {

    /**
     * The presenter is read from the fragment on every call, not captured once.
     */
    override fun invoke(confirmation: ChallengeConfirmationDTO) {
        fragment.viewModel.confirmChallenge(confirmation)
    }
}
