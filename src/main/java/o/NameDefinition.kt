package o

/**
 * Name definition, built by NameProvider from the scope; keeps what it was built with.
 */
class NameDefinition(
    val jobCancelledTracker: AccountInfo,
    val jobSativeDetector: SharedService,
    val exitGeofenceUseCase: IconUrlDefinition,
)
