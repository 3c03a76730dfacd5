package o

/**
 * Built by AddressComponent5Source from the payment method store; keeps it.
 */
class SourceHolder(val uiState: PaymentMethodStore)
