package o

import com.jaldara.emea.auth.models.TokenDTO
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The user and app tokens: kept in memory ([TokenStub]) and in auth.realm ([tokenStorage]), and
 * got from v1/oauth/token ([keyDao]) when missing or expired.
 */
class AuthRepository(
    private val keyDao: KeyDao,
    private val configDao: ConfigDao,
    private val tokenStorage: RealmSessionHandle,
    private val connectionProvider: CameraStrategy,
) {

    private val cache = TokenStub()

    /** The token of [type]: from memory, then auth.realm, then the API; one got from the API is kept. */
    suspend fun requestToken(type: TokenType): TokenDTO? {
        cache.getToken(type)?.let { return it }
        return when (type) {
            TokenType.GET_APP_TOKEN -> TokenLoader().getTokenFor()
            TokenType.REFRESH_APP_TOKEN -> refreshToken()
            TokenType.GET_USER_TOKEN -> tokenStorage.getUserToken()?.let { if (it.isExpired()) refreshUserToken(it) else it }
            TokenType.GET_USER_TOKEN_WITHOUT_REFRESH -> tokenStorage.getUserToken()
            TokenType.REFRESH_USER_TOKEN -> tokenStorage.getUserToken()?.let { refreshUserToken(it) }
        }
    }

    suspend fun refreshToken(type: TokenType) = requestToken(type)

    /** Keeps [token] as the user or app token of [type]; null forgets it. */
    suspend fun storeToken(type: TokenType, token: TokenDTO?) {
        val app = type == TokenType.GET_APP_TOKEN || type == TokenType.REFRESH_APP_TOKEN
        if (token == null) {
            if (app) tokenStorage.deleteAppToken() else tokenStorage.deleteUserToken()
            cache.clearToken(type)
        } else {
            if (app) tokenStorage.updateAppToken(token) else tokenStorage.updateToken(token)
            cache.setToken(type, token)
        }
    }

    // A new app token (client-credentials grant), kept
    private suspend fun refreshToken(): TokenDTO =
        keyDao.requestClientToken(configDao.getClientId(), configDao.getClientSecret())
            .also { storeToken(TokenType.GET_APP_TOKEN, it) }

    // The stored app token while it has not expired, else a new one
    private suspend fun checkStoredToken(): TokenDTO =
        tokenStorage.getAppToken()?.takeIf { !it.isExpired() } ?: refreshToken()

    private val refreshLock = Mutex()

    // A new user token from the refresh-token grant, kept
    private suspend fun refreshUserToken(stored: TokenDTO): TokenDTO = refreshLock.withLock {
        tokenStorage.getUserToken()?.takeIf { it.refreshToken != stored.refreshToken } ?: keyDao.requestRefreshToken(
            configDao.getClientId(),
            configDao.getClientSecret(),
            stored.refreshToken.orEmpty(),
            connectionProvider.getAccertifyRisk()
        ).also { storeToken(TokenType.GET_USER_TOKEN, it) }
    }

    private inner class TokenLoader {
        suspend fun getTokenFor(): TokenDTO = coroutineScope {
            val token = tokenStorage.getAppToken()
            // Without a stored access token a new one is fetched, otherwise the stored one is checked
            if (token?.accessToken().isNullOrEmpty()) {
                refreshToken()
            } else {
                checkStoredToken()
            }
        }
    }

    private inner class TokenStub {
        private var appToken: TokenDTO? = null
        private var userToken: TokenDTO? = null

        suspend fun getToken(request: TokenType): TokenDTO? {
            return when (request) {
                TokenType.GET_APP_TOKEN -> appToken?.takeIf { !it.isExpired() }
                TokenType.GET_USER_TOKEN -> userToken?.takeIf { !it.isExpired() }
                // The user token is returned as stored, with no isValid check.
                TokenType.GET_USER_TOKEN_WITHOUT_REFRESH -> userToken
                // Refresh requests never read the cache, so getToken returns null for them
                // whatever is stored.
                TokenType.REFRESH_APP_TOKEN,
                TokenType.REFRESH_USER_TOKEN -> null
            }
        }

        /**
         * Refresh requests are ignored here and in clearToken, so they never change the stored
         * tokens.
         */
        suspend fun setToken(request: TokenType, token: TokenDTO) {
            when (request) {
                TokenType.GET_APP_TOKEN -> appToken = token
                // Both user request types share one slot, so setting or clearing either one
                // affects what the other returns.
                TokenType.GET_USER_TOKEN,
                TokenType.GET_USER_TOKEN_WITHOUT_REFRESH -> userToken = token
                else -> Unit
            }
        }

        suspend fun clearToken(request: TokenType) {
            when (request) {
                TokenType.GET_APP_TOKEN -> appToken = null
                TokenType.GET_USER_TOKEN,
                TokenType.GET_USER_TOKEN_WITHOUT_REFRESH -> userToken = null
                else -> Unit
            }
        }
    }

    enum class TokenType {
        GET_APP_TOKEN,
        REFRESH_APP_TOKEN,
        GET_USER_TOKEN,
        GET_USER_TOKEN_WITHOUT_REFRESH,
        REFRESH_USER_TOKEN
    }
}
