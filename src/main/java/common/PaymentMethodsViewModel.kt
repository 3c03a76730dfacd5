package common

/** The view model behind a payment-method screen. */
typealias PaymentMethodsViewModel = o.ScopedViewModel
