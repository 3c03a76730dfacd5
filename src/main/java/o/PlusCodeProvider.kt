/*
 * Builds a PlusCodeDefinition each time the function is invoked, resolving six dependencies from
 * the captured scope. LatLngDefinition, PlusCodeSchema and BusinessStatusDefinition come from
 * factories, so every call receives fresh instances of those.
 */
package o

internal class PlusCodeProvider(private val stream: DependencyScope) : () -> PlusCodeDefinition {
  override fun invoke(): PlusCodeDefinition = create()

  fun create(): PlusCodeDefinition {
    val deleteOrdersUseCase: LatLngDefinition = stream.get(LatLngDefinition::class, null, null)
    // StoreFeaturesConfigurer binds the CurbsidePickupDefinition factory to PlusCodeSchema, so
    // this lookup can yield a new CurbsidePickupDefinition.
    val boostPoints1: PlusCodeSchema = stream.get(PlusCodeSchema::class, null, null)
    val boostPointsUseCase1: BusinessStatusDefinition =
        stream.get(BusinessStatusDefinition::class, null, null)
    val currentPositionHandler: CameraPositionHolder =
        stream.get(CameraPositionHolder::class, null, null)
    val jobCancelledTracker1: AccountInfo = stream.get(AccountInfo::class, null, null)
    val jobSativeDetector1: SharedService = stream.get(SharedService::class, null, null)
    return PlusCodeDefinition(
        deleteOrdersUseCase = deleteOrdersUseCase,
        boostPoints = boostPoints1,
        boostPointsUseCase = boostPointsUseCase1,
        currentPositionHandler = currentPositionHandler,
        jobCancelledTracker = jobCancelledTracker1,
        jobSativeDetector = jobSativeDetector1,
    )
  }
}
