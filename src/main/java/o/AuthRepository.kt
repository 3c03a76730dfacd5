package o

import com.jaldara.emea.auth.models.TokenDTO
import kotlinx.coroutines.coroutineScope

class AuthRepository {

    private inner class TokenLoader {
        suspend fun getTokenFor(): TokenDTO = coroutineScope {
            val token = tokenStorage.loadToken()
            // Without a stored access token a new one is fetched, otherwise the stored one is checked
            if (StringUtils.nullIfEmpty(token?.accessToken())) {
                refreshToken()
            } else {
                checkStoredToken()
            }
        }
    }

    private inner class TokenStub : DataSource.Cache<TokenRequestType, TokenDTO> {
        private var appToken: TokenDTO? = null
        private var userToken: TokenDTO? = null

        override suspend fun getToken(request: TokenRequestType): TokenDTO? {
            return when (request) {
                TokenRequestType.GET_APP_TOKEN -> appToken?.takeIf { !isValid(it) }
                TokenRequestType.GET_USER_TOKEN -> userToken?.takeIf { !isValid(it) }
                // The user token is returned as stored, with no isValid check.
                TokenRequestType.GET_USER_TOKEN_WITHOUT_REFRESH -> userToken
                // Refresh requests never read the cache, so getToken returns null for them
                // whatever is stored.
                TokenRequestType.REFRESH_APP_TOKEN,
                TokenRequestType.REFRESH_USER_TOKEN -> null
            }
        }

        /**
         * Refresh requests are ignored here and in clearToken, so they never change the stored
         * tokens.
         */
        override suspend fun setToken(request: TokenRequestType, token: TokenDTO) {
            when (request) {
                TokenRequestType.GET_APP_TOKEN -> appToken = token
                // Both user request types share one slot, so setting or clearing either one
                // affects what the other returns.
                TokenRequestType.GET_USER_TOKEN,
                TokenRequestType.GET_USER_TOKEN_WITHOUT_REFRESH -> userToken = token
                else -> Unit
            }
        }

        override suspend fun clearToken(request: TokenRequestType) {
            when (request) {
                TokenRequestType.GET_APP_TOKEN -> appToken = null
                TokenRequestType.GET_USER_TOKEN,
                TokenRequestType.GET_USER_TOKEN_WITHOUT_REFRESH -> userToken = null
                else -> Unit
            }
        }
    }
}
