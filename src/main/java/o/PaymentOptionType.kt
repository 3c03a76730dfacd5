package o

/** What a payment option stands for: a stored value card, a saved method, Google Pay, KNET, or the add-method entry. */
enum class PaymentOptionType {
    SVC,
    PAYMENT_METHOD,
    GOOGLE_PAY,
    KNET,
    ADD_PAYMENT_METHOD,
}
