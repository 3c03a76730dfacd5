package com.jaldara.emea.payments

import com.jaldara.emea.ui.fragments.FooterHostGuest
import common.PaymentMethodsHost

/**
 * Fragments extending this get the activity attached as host through onAttachFragment.
 */
abstract class AbstractPaymentMethodsGuest : FooterHostGuest<PaymentMethodsHost>()
