/*
 * Turns a fixed environment name into a ConfigRepository value, which the pinning factory compares
 * with TEST to choose its URL, hash algorithm and keys.
 */
package o

object EnvironmentResolver : (InjectionScope, ReadRequest) -> ConfigRepository {
  override fun invoke(d: InjectionScope, v: ReadRequest): ConfigRepository = resolve(d, v)

  fun resolve(events: InjectionScope, name: ReadRequest): ConfigRepository {
    // The name is fixed here, so every call returns PROD.
    val environment = "qs_prod"
    return when (environment) {
      "qs" -> ConfigRepository.TEST
      "qs_prod" -> ConfigRepository.PROD
      else -> throw IllegalStateException("Unknown environment: $environment")
    }
  }
}
