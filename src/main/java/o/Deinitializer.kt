package o

/**
 * Built by AddressComponent5Deinitialize from the payment method store; keeps it.
 */
class Deinitializer(val uiState: PaymentMethodStore)
