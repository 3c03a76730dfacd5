package o

/**
 * The auto-reload sheet and its controller name the enablement state AutoReloadState, and the
 * payment methods it carries the reload sheet's payment-method state.
 */
typealias AutoReloadState = EnablementState

typealias MethodsState = PaymentMethodsResult
