package com.jaldara.emea.payments

import android.os.Bundle
import android.view.View
import com.jaldara.emea.ui.fragments.FooterHostGuest
import common.PaymentMethodsHost
import common.PaymentMethodsViewModel

/**
 * Fragments extending this get the activity attached as host through onAttachFragment.
 */
abstract class AbstractPaymentMethodsGuest : FooterHostGuest<PaymentMethodsHost>() {

    /** The title the activity shows for this screen; null leaves it as it is. */
    protected open val pageTitle: String? = null

    open fun paymentMethodsViewModel(): PaymentMethodsViewModel = viewModel

    fun paymentMethodsHost(): PaymentMethodsHost? = fragmentHost

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageTitle?.let { activity?.title = it }
    }
}
