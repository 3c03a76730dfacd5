package o

/**
 * Plus code definition, built by PlusCodeProvider from the scope; keeps what it was built with.
 */
class PlusCodeDefinition(
    val deleteOrdersUseCase: LatLngDefinition,
    val boostPoints: PlusCodeSchema,
    val boostPointsUseCase: BusinessStatusDefinition,
    val currentPositionHandler: CameraPositionHolder,
    val jobCancelledTracker: AccountInfo,
    val jobSativeDetector: SharedService,
)
