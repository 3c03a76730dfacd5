/*
 * Builds the provider for the RUM-qualified binding from stored app settings. When RUM is enabled,
 * it pushes the configuration into the trace repository and config store, then creates a
 * TracingInterceptor for the configured hosts and sample rate. Otherwise the provider wraps null.
 */
package o

import okhttp3.Interceptor

object RumInterceptorFactory : (InjectionScope, ReadRequest) -> InterceptorProvider<Interceptor> {
  override fun invoke(scope: InjectionScope, params: ReadRequest): InterceptorProvider<Interceptor> = createInterceptorProvider(scope, params)

  fun createInterceptorProvider(scope: InjectionScope, params: ReadRequest): InterceptorProvider<Interceptor> {
    var tracingInterceptor: TracingInterceptor? = null
    // All three dependencies are resolved before the settings are checked, so they are created
    // even when tracing stays off.
    val settingsStore = scope.resolve(AppSettingsRepository::class, null, null) as AppSettingsRepository
    val traceRepository = scope.resolve(TraceRepository::class, null, null) as TraceRepository
    val configStore = scope.resolve(ConfigStore::class, null, null) as ConfigStore
    val settings = settingsStore.getAppSettings()
    if (settings != null) {
      // Tracing is only set up for an explicitly enabled RUM configuration
      val rumConfiguration = settings.rum?.takeIf { it.enabled == true }
      if (rumConfiguration != null) {
        traceRepository.apply(RumConfigHolder(rumConfiguration, settings.userId ?: ""))
        configStore.apply(rumConfiguration)
        // With no trace section, the host list is empty and the rate becomes 0.0f. A rate of 20
        // becomes 20.0f and goes to RateSampler unchanged.
        val tracedHosts = rumConfiguration.trace?.domains ?: emptyList()
        val sampleRate = rumConfiguration.trace?.sampleRate?.toFloat() ?: 0.0f
        tracingInterceptor = TracingInterceptor(firstPartyHosts = tracedHosts, traceSampler = RateSampler(sampleRate))
      }
    }

    // This gets null when the settings are missing or RUM is not enabled.
    return providerOf(tracingInterceptor)
  }
}
