/*
 * Produces a PhoneNumberDefinition on demand from four lookups in the scope it was built with, so
 * each call gets new DeliveryDefinition and AddressDefinition objects from their factories.
 */
package o

internal class PhoneNumberProvider(private val stream: DependencyScope) : () -> PhoneNumberDefinition {
  override fun invoke(): PhoneNumberDefinition = create()

  fun create(): PhoneNumberDefinition {
    // The lookups run in this order; if any one throws, create exits before a
    // PhoneNumberDefinition exists.
    val boostPoints: DeliveryDefinition = stream.get(DeliveryDefinition::class, null, null)
    val boostPointsUseCase: AddressDefinition = stream.get(AddressDefinition::class, null, null)
    val deliveryStatusUseCase: SharedService = stream.get(SharedService::class, null, null)
    val parkingPreferencesHandler: AccountInfo = stream.get(AccountInfo::class, null, null)
    return PhoneNumberDefinition(
        boostPoints = boostPoints,
        boostPointsUseCase = boostPointsUseCase,
        deliveryStatusUseCase = deliveryStatusUseCase,
        parkingPreferencesHandler = parkingPreferencesHandler,
    )
  }
}
