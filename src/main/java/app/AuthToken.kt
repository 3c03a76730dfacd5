package app

/**
 * Two tokens are equal only when identifier, token and expiry match.
 */
data class AuthToken(
  /** Auth token identifier */
  val identifier: String,
  val token: String,
  val expirationDateMillis: Long
)
