package notifications

/** What happened on the payment-methods overview: a saved method was picked, or a new one was added. */
sealed class PaymentMethodEvent {
    object Selected : PaymentMethodEvent()
    object AddNew : PaymentMethodEvent()
}
