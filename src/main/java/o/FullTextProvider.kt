package o

/**
 * Holds the [PaymentMethodStore] that FullTextMapper resolves for it.
 */
class FullTextProvider(val state: PaymentMethodStore)
