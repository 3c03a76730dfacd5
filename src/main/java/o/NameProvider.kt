/*
 * Defers building a NameDefinition until the function is called; each call resolves an
 * AccountInfo, a SharedService and an IconUrlDefinition from the captured scope and bundles them.
 */
package o

internal class NameProvider(private val stream: DependencyScope) : () -> NameDefinition {
  override fun invoke(): NameDefinition = create()

  fun create(): NameDefinition {
    val jobCancelledTracker: AccountInfo = stream.get(AccountInfo::class, null, null)
    val jobSativeDetector: SharedService = stream.get(SharedService::class, null, null)
    val exitGeofenceUseCase: IconUrlDefinition = stream.get(IconUrlDefinition::class, null, null)
    return NameDefinition(
        jobCancelledTracker = jobCancelledTracker,
        jobSativeDetector = jobSativeDetector,
        exitGeofenceUseCase = exitGeofenceUseCase,
    )
  }
}
