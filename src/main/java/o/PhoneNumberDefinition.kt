package o

/**
 * Phone number definition, built by PhoneNumberProvider from the scope; keeps what it was built with.
 */
class PhoneNumberDefinition(
    val boostPoints: DeliveryDefinition,
    val boostPointsUseCase: AddressDefinition,
    val deliveryStatusUseCase: SharedService,
    val parkingPreferencesHandler: AccountInfo,
)
