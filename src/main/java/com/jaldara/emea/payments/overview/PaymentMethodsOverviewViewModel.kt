package com.jaldara.emea.payments.overview

/** The overview's view model is the saved payment methods' one. */
typealias PaymentMethodsOverviewViewModel = o.PaymentMethodsViewModel
