/*
 * Builds the TraceRepository singleton as a RumUserIdentifier from the app context, the
 * connectivity subscriber and the feature flags.
 */
package o

object TraceRepositoryFactory : (InjectionScope, ReadRequest) -> TraceRepository {
  override fun invoke(data: InjectionScope, mask: ReadRequest): TraceRepository = create(data, mask)

  fun create(scope: InjectionScope, params: ReadRequest): TraceRepository {
    val context = scope.appContext()
    // Both lookups are unqualified, and the RUM factory later hands this repository the RUM
    // configuration and user id.
    val sessionSource = scope.resolve(ConnectivityStateSubscriber::class, null, null) as ConnectivityStateSubscriber
    val featureFlags = scope.resolve(AppFeatureFlags::class, null, null) as AppFeatureFlags
    return RumUserIdentifier(context, sessionSource, featureFlags)
  }
}
