/*
 * Supplies tokens to a TokenStore. App tokens are fetched with client credentials, and user tokens
 * with the stored refresh token. Each path takes its own mutex only long enough to check for a
 * running fetch and start one if none is active. Callers then await that shared Deferred, so
 * concurrent callers join one running request instead of starting another. A missing network is
 * reported and the fetch retried, while other failures lead to a request for an app token.
 */
package o

import com.jaldara.emea.auth.models.TokenDTO
import com.jaldara.emea.base_kmm.utils.errors.NoNetworkException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class AuthClient { inner class TokenFetcher : TokenStore.Source<AuthClient.TokenKind, TokenDTO> {
        private var tokenDeferred: Deferred<TokenDTO>? = null
        private var refreshDeferred: Deferred<TokenDTO>? = null
        private val appTokenMutex = Mutex()
        private val userTokenMutex = Mutex()

        private suspend fun awaitToken(): TokenDTO = withContext(Dispatchers.Default) {
            appTokenMutex.withLock {
                // `isActive != true` is also true when the Deferred is null, so a first call, or a
                // finished or cancelled fetch, starts a new async fetch.
                if (refreshDeferred?.isActive != true) {
                    refreshDeferred = async { fetchAppToken() }
                }
            }
        }.run {
            refreshDeferred!!.await()
        }

        override suspend fun getToken(key: TokenKind): TokenDTO? = when (key) {
            // Both app-token kinds go through the same fetch, so a get request is never served
            // from a value kept here.
            TokenKind.REFRESH_APP_TOKEN, TokenKind.GET_APP_TOKEN -> awaitToken()
            // This kind returns null at once, with no network request.
            TokenKind.GET_USER_TOKEN_WITHOUT_REFRESH -> null
            TokenKind.REFRESH_USER_TOKEN, TokenKind.GET_USER_TOKEN -> refreshUserToken()
        }

        override suspend fun storeToken(key: TokenKind, value: TokenDTO) {
        }

        override suspend fun clearToken(key: TokenKind) {
        }

        private suspend fun refreshUserToken(): TokenDTO? = withContext(Dispatchers.Default) {
            userTokenMutex.withLock {
                if (tokenDeferred?.isActive != true) {
                    tokenDeferred = async { fetchUserToken() }
                }
            }
            tokenDeferred!!.await()
        }

        private suspend fun fetchAppToken(): TokenDTO = try {
            keyDao.requestToken(clientConfig.clientId(), clientConfig.clientSecret())
        } catch (e: Throwable) {
            // On a NoNetworkException the error is reported through onNoNetwork, and the fetch
            // calls itself again with no attempt counter.
            when (e) {
                is NoNetworkException -> profileDao.onNoNetwork(Unit).run {
                    fetchAppToken()
                }
                else -> {
                    requestToken(TokenKind.GET_APP_TOKEN)
                    throw e
                }
            }
        }

        // On failure other than a missing network, falls back to a fresh app token.
        private suspend fun fetchUserToken(): TokenDTO = try {
            // The stored refresh token passes through nullIfEmpty before it is sent, together with
            // the risk assessment result.
            sessionHandle.readToken()?.refreshToken.nullIfEmpty().run {
                keyDao.requestPasswordToken(
                    clientConfig.clientId(),
                    clientConfig.clientSecret(),
                    this,
                    cameraStrategy.assessRisk()
                )
            }
        } catch (e: Throwable) {
            when (e) {
                is NoNetworkException -> profileDao.onNoNetwork(Unit).run {
                    fetchUserToken()
                }
                else -> {
                    requestToken(TokenKind.GET_APP_TOKEN)
                    fetchAppToken()
                }
            }
        }
    }
}
