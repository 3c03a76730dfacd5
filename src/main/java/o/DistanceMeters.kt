package o

/**
 * Built by AddressComponent5Distance from the payment method store; keeps it.
 */
class DistanceMeters(val uiState: PaymentMethodStore)
