package o

/**
 * Built by AddressComponent5Components from the payment method store; keeps it.
 */
class AddressComponents(val uiState: PaymentMethodStore)
