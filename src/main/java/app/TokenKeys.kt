package app

/**
 * Preference keys of the user token and of the market application token: refresh token, access
 * token and expiry of each.
 */
class TokenKeys(
    val userRefreshToken: String,
    val userAccessToken: String,
    val userExpiresIn: String,
    val appRefreshToken: String,
    val appAccessToken: String,
    val appExpiresIn: String,
)

typealias ApiConfigProvider = o.ConfigDao
