package o

import java.security.Provider
import java.security.SecureRandom

/** Base of ProviderConfig: holds the default provider and the random source it was made with. */
open class CryptoContext(val provider: Provider?, val secureRandom: SecureRandom?)
