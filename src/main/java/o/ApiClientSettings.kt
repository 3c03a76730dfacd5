package o

/**
 * The settings every API request reads: the base URL, the API key and stored access token
 * ([credentials]), the token provider, and the app name, version, device model and Android version
 * sent in the User-Agent. Callers read the same values under the other names below.
 */
class ApiClientSettings(
    val baseUrl: String,
    val credentials: ConfigDao,
    val remoteService: RemoteService,
    val appName: String,
    val appVersion: String,
    val deviceModel: String,
    val osVersion: String,
) {
    val settings get() = credentials
    val config get() = credentials
    val session get() = credentials
    val tokenStore get() = credentials
    val sessionStore get() = credentials
    val authConfig get() = credentials
    val tokenProvider get() = remoteService
    val tokenService get() = remoteService
    val tokenRefresher get() = remoteService
    val deviceName get() = deviceModel
    fun credentials() = credentials
    fun remoteService() = remoteService
    fun tokenProvider() = remoteService
    fun baseUrl() = baseUrl
    fun appName() = appName
    fun appVersion() = appVersion
    fun deviceModel() = deviceModel
    fun osVersion() = osVersion
    fun androidVersion() = osVersion
}

typealias ApiSettings = ApiClientSettings
typealias ApiContext = ApiClientSettings
typealias RemoteSession = ApiClientSettings
typealias SessionSettings = ConfigDao
