package notifications

/** What the payment screens take from the app, injected by Koin. */
class PaymentDependencies
