/*
 * Copies the access token, refresh token and expiry from the config store into a TokenDTO and
 * hands it to the token manager as the user token.
 */
package o

import auth.TokenManager
import com.jaldara.emea.auth.models.TokenDTO

class TokenSaver(private val tokenManager: TokenManager) {

    suspend fun saveToken() {
        val accessToken = tokenManager.configDao.getAccessToken().nullIfEmpty()
        // Nothing to store without an access token
        accessToken ?: return

        // Unlike the access token, a missing refresh token does not stop the save; it goes into
        // the TokenDTO as null.
        val refreshToken = tokenManager.configDao.getRefreshToken().nullIfEmpty()
        val expiresIn = tokenManager.configDao.getExpiresIn()

        val tokenDTO = TokenDTO(accessToken, refreshToken, expiresIn = expiresIn)
        tokenManager.storeUserToken(tokenDTO)
    }
}
