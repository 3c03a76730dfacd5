/*
 * Exchanges the stored session access token for a user token, returning null when none is stored;
 * on a network failure it clears the profile store and falls back to the fetcher's result.
 */
package o

import com.jaldara.emea.auth.models.TokenDTO
import com.jaldara.emea.base_kmm.utils.errors.NoNetworkException
import o.AuthRepository.TokenOperation.GET_USER_TOKEN

class TokenFetchJob(
    private val authRepository: AuthRepository,
    private val tokenFetcher: TokenFetcher
) {

    suspend operator fun invoke(): TokenDTO? {
        // A missing session token and a missing access token both become an empty string, so the
        // blank check covers both.
        val accessToken = authRepository.sessionHandle.loadToken()?.accessToken ?: ""
        if (accessToken.isBlank()) {
            return null
        }
        return runCatching {
            requestToken(accessToken)
        }.onFailure {
            if (it is NoNetworkException) {
                // Without network the fetcher's own result is returned instead
                authRepository.profileDao.clear(Unit)
                // This non-local return exits invoke directly and skips getOrThrow.
                return tokenFetcher.awaitTokenFor()
            } else {
                authRepository.handleTokenError(GET_USER_TOKEN)
                // Rethrowing here means getOrThrow is only reached on success.
                throw it
            }
        }.getOrThrow()
    }

    /**
     * Each call sends a fresh risk assessment.
     */
    private suspend fun requestToken(accessToken: String) =
        authRepository.keyDao.requestPasswordToken(
            clientId = authRepository.clientConfig.clientId,
            clientSecret = authRepository.clientConfig.clientSecret,
            accessToken = accessToken,
            risk = authRepository.riskAssessor.assess()
        )

}
