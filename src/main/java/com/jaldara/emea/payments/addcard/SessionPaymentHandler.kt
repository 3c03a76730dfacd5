package com.jaldara.emea.payments.addcard

import com.jaldara.emea.base_kmm.data.vo.SessionDTO

/**
 * Hands the card session the provider's SDK made to the fragment's view model, which adds the card
 * with the challenge URL when requested.
 */
internal class SessionPaymentHandler(
    private val fragment: AddCreditCardFragment
) : (SessionDTO, Boolean) -> Unit {

    override fun invoke(session: SessionDTO, requires3DS: Boolean) {
        // The view model adds the card from the session, with the challenge's return page when 3DS is required.
        fragment.viewModel.sendDeviceDataSessionId(fragment.clientKey, session, requires3DS)
    }
}
