package o

/**
 * Built by AddressComponent5ShortName from the payment method store; keeps it.
 */
class ShortNameHolder(val uiState: PaymentMethodStore)
