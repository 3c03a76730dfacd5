package o

import com.jaldara.emea.auth.models.TokenDTO

/**
 * Auth: signs the user in and out and gives the user and app tokens (TokenManager).
 */
interface AuthService {
    /** Signs in with the password grant and keeps the user token. */
    suspend fun saveCredentials(email: String, password: String)

    /** Revokes the user token and forgets it. */
    suspend fun clearSession()

    suspend fun refreshSession()

    /** The user token, refreshed when it has expired. */
    suspend fun getUserToken(): TokenDTO?

    /** The user token when signed in, else the app token. */
    suspend fun getSessionToken(): TokenDTO?

    /** A new user token when signed in, else a new app token. */
    suspend fun getAppToken(): TokenDTO?

    suspend fun hasValidToken(): Boolean

    suspend fun refreshUserToken(): TokenDTO
}
