package o

/**
 * Built by AddressComponent5Primary from the payment method store; keeps it.
 */
class PrimaryText(val uiState: PaymentMethodStore)
