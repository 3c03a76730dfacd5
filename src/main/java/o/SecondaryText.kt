package o

/**
 * Built by AddressComponent5Secondary from the payment method store; keeps it.
 */
class SecondaryText(val uiState: PaymentMethodStore)
