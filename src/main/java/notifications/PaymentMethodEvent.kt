package notifications

/** What happened on the payment-methods overview: a saved method was picked, a new one was added, or an update of the saved ones ended. */
sealed class PaymentMethodEvent {
    object Selected : PaymentMethodEvent()
    object AddNew : PaymentMethodEvent()
    object Success : PaymentMethodEvent()
    class Failure(val error: Throwable) : PaymentMethodEvent()
}
