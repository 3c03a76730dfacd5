/*
 * Maps each TokenRequest to Session calls for a TokenProvider handler and mirrors the outcome in
 * the TokenStore. getToken fetches from the session, drops expired tokens and saves what survives;
 * storeToken writes a given token into both session and store; refresh resets the session side and
 * then removes the stored entry.
 */
package o

import com.jaldara.emea.auth.models.TokenDTO
import o.AuthRepository.TokenRequest.*

class AuthRepository(
    private val session: Session,
    private val tokenStore: TokenStore
) {

    private fun isExpired(token: TokenDTO): Boolean = token.isExpired()

    inner class TokenHandler : TokenProvider.Handler<TokenRequest, TokenDTO> {
        override suspend fun getToken(request: TokenRequest): TokenDTO? {
            // An expired fetch becomes null, so nothing is saved and the caller gets null.
            val token = when (request) {
                GET_APP_TOKEN -> session.fetchAppToken()
                // Refresh requests return null here without touching the session or the store.
                REFRESH_APP_TOKEN -> return null
                GET_USER_TOKEN -> session.fetchUserToken()
                // Returned as fetched, without the expiry check and without storing it
                GET_USER_TOKEN_WITHOUT_REFRESH -> return session.fetchUserToken()
                REFRESH_USER_TOKEN -> return null
            }?.takeIf { !isExpired(it) }
            return (token?.apply { tokenStore.save(request, this) })
        }

        override suspend fun storeToken(request: TokenRequest, token: TokenDTO) {
            // App requests update the session's app token and user requests its user token; both
            // then save under the request given.
            when (request) {
                GET_APP_TOKEN,
                REFRESH_APP_TOKEN -> {
                    session.updateAppToken(token)
                    tokenStore.save(request, token)
                }
                GET_USER_TOKEN,
                GET_USER_TOKEN_WITHOUT_REFRESH,
                REFRESH_USER_TOKEN -> {
                    session.updateToken(token)
                    tokenStore.save(request, token)
                }
            }
        }

        override suspend fun refresh(request: TokenRequest) {
            // App requests clear the session while user requests refresh it, and the stored entry
            // is removed only after that call returns.
            when (request) {
                GET_APP_TOKEN,
                REFRESH_APP_TOKEN -> {
                    clearSession()
                    tokenStore.remove(request)
                }
                GET_USER_TOKEN,
                GET_USER_TOKEN_WITHOUT_REFRESH,
                REFRESH_USER_TOKEN -> {
                    refreshSession()
                    tokenStore.remove(request)
                }
            }
        }

        private suspend fun refreshSession() {
            session.refresh()
        }

        private suspend fun clearSession() {
            session.clear()
        }
    }

    enum class TokenRequest {
        GET_APP_TOKEN,
        REFRESH_APP_TOKEN,
        GET_USER_TOKEN,
        GET_USER_TOKEN_WITHOUT_REFRESH,
        REFRESH_USER_TOKEN
    }
}
