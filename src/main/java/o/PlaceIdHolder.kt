package o

/**
 * Built by AddressComponent5PlaceId from the payment method store; keeps it.
 */
class PlaceIdHolder(val uiState: PaymentMethodStore)
