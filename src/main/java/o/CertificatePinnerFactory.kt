package o

import com.jaldara.at.R

object CertificatePinnerFactory : (InjectionScope, ReadRequest) -> PinningConfig {
  override fun invoke(scope: InjectionScope, params: ReadRequest): PinningConfig = createPinning(scope, params)

  /**
   * When pinning is off, this returns an empty pin set, so no host is pinned.
   */
  fun createPinning(scope: InjectionScope, params: ReadRequest): PinningConfig {
    if (!(scope.resolve(AppFeatureFlags::class, null, null) as AppFeatureFlags).isPinningEnabled()) {
      return PinningConfig(emptySet())
    }

    val isTest = scope.resolve<ConfigRepository>(ConfigRepository::class, null, null) == ConfigRepository.TEST
    val url = if (isTest) {
      scope.appContext().getString(R.string.qs_openApi_Url)
    } else {
      scope.appContext().getString(R.string.qs_prod_openApi_Url)
    }
    val hashAlgorithm = if (isTest) {
      scope.appContext().getString(R.string.qs_openApi_HashAlg)
    } else {
      scope.appContext().getString(R.string.qs_prod_openApi_HashAlg)
    }
    val publicKeys = if (isTest) {
      scope.appContext().resources.getStringArray(R.array.qs_openApi_PublicKeys)
    } else {
      scope.appContext().resources.getStringArray(R.array.qs_prod_openApi_PublicKeys)
    }
    // The algorithm check runs once per key, so an empty key array never throws, even for an
    // unsupported algorithm.
    val pinHashes: List<String> = publicKeys.map { key ->
      if (hashAlgorithm != "SHA-256") {
        throw IllegalStateException("Unknown hash algorithm: $hashAlgorithm")
      }
      "sha256/$key"
    }

    // Every key pins the single URL from the resources, and duplicate keys collapse in the set.
    // A pin names a host, so a port in the setting (host:port) is not part of it.
    return PinningConfig(setOf(CertificatePin(url.substringBefore(':'), pinHashes.toSet())))
  }
}
