package common

/** The screens of the payment-methods activity, passed to it as the "key_screen" extra. */
enum class PaymentMethodsScreen {
    OVERVIEW,
    ADD_PAYMENT_METHOD,
    BILLING_ADDRESS,
}
