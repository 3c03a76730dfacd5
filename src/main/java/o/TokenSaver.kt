package o

import com.jaldara.emea.auth.models.TokenDTO

class TokenSaver(private val tokenManager: TokenManager) {

    suspend fun saveToken() {
        val accessToken = tokenManager.tokenRequester.getAccessToken().nullIfEmpty()
        // Nothing to store without an access token
        accessToken ?: return

        val refreshToken = tokenManager.tokenRequester.getRefreshToken().nullIfEmpty()
        val expiresIn = tokenManager.tokenRequester.getExpiresIn()

        // A missing refresh token is still saved as null; only a missing access token skips the
        // save.
        val tokenDTO = TokenDTO(accessToken, refreshToken, expiresIn = expiresIn)
        tokenManager.saveCredentials(tokenDTO)
    }
}
