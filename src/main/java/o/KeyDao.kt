/*
 * Requests OAuth tokens from v1/oauth/token with client-credentials, refresh-token and password
 * grants, and deletes a token on logout. Each method builds a CallBuilder, wraps apiClient.execute
 * in a suspend lambda and runs it. If that first run throws a RepositoryException with FORBIDDEN
 * status, or an AuthException, the method runs a credential step chosen by granularity and then
 * calls the lambda once more. Any other error, or a failure of the second call, reaches the
 * caller. The password grant also rejects a response that carries no access token.
 */
package o

import com.jaldara.emea.auth.models.TokenDTO
import com.jaldara.emea.base_kmm.data.vo.AccertifyRiskDTO
import com.jaldara.emea.base_kmm.data.vo.StringResource
import com.jaldara.emea.base_kmm.utils.errors.AlertException
import com.jaldara.emea.base_kmm.utils.errors.AuthException
import com.jaldara.emea.base_kmm.utils.errors.RepositoryException
import io.ktor.http.HttpMethod

/**
 * Keeps no state of its own; all network, refresh and credential handling goes through apiClient.
 */
class KeyDao(private val apiClient: ApiClient) {

    /**
     * Sends the client_credentials grant and returns the decoded TokenDTO from the response body.
     */
    suspend fun requestClientToken(clientId: String, clientSecret: String): TokenDTO {
        // The platform query value comes from a new ClientBuilder on each call, and the body holds
        // only the grant type and the client pair.
        val callBuilder = CallBuilder(
            "v1/oauth/token",
            method = HttpMethod.Post,
            granularity = Granularity.NONE,
            queryParameters = listOf("platform" to ClientBuilder().platform),
            bodyParameters = listOf(
                "grant_type" to "client_credentials",
                "client_id" to clientId,
                "client_secret" to clientSecret
            ),
            openEndPoint = true
        )
        val call: suspend () -> ApiResponse<TokenDTO> = { apiClient.execute(callBuilder) }
        // runCatching catches every Throwable, but only a forbidden RepositoryException or an
        // AuthException leads to the retry. Everything else, including coroutine cancellation, is
        // rethrown unchanged.
        val response = runCatching { call() }.getOrElse { error ->
            // Refresh credentials on a forbidden or auth failure, then retry once.
            if (!(error is RepositoryException && error.status.matches(ApiStatus.FORBIDDEN())) &&
                error !is AuthException
            ) {
                throw error
            }
            // This builder was created with Granularity.NONE, so the when takes the else branch:
            // no refresh or invalidation runs, and the retry reuses the same builder.
            when (callBuilder.granularity) {
                Granularity.USER -> apiClient.activityRecognition.remoteService.refresh(
                    RemoteService.RefreshRequest(TokenScope.REFRESH_USER, callBuilder.requestTag)
                )
                Granularity.USER_OR_APP -> apiClient.activityRecognition.remoteService.refresh(
                    RemoteService.RefreshRequest(TokenScope.REFRESH_USER_OR_APP, callBuilder.requestTag)
                )
                Granularity.APP -> apiClient.activityRecognition.credentials.invalidate()
                else -> {}
            }
            // The retry sits outside runCatching, so there is at most one retry and its failure
            // propagates as is.
            call()
        }
        return response.body
    }

    /**
     * Exchanges a refresh token for a new TokenDTO and attaches risk data from accertifyRiskDTO to
     * the grant.
     */
    suspend fun requestRefreshToken(
        clientId: String,
        clientSecret: String,
        refreshToken: String,
        accertifyRiskDTO: AccertifyRiskDTO
    ): TokenDTO {
        // The "market" field carries accertifyRiskDTO.transactionId. deviceTransactionId is null
        // whenever reputation is null.
        val callBuilder = CallBuilder(
            "v1/oauth/token",
            method = HttpMethod.Post,
            granularity = Granularity.NONE,
            queryParameters = listOf("platform" to ClientBuilder().platform),
            bodyParameters = listOf(
                "grant_type" to "refresh_token",
                "client_id" to clientId,
                "client_secret" to clientSecret,
                "refresh_token" to refreshToken,
                "market" to accertifyRiskDTO.transactionId,
                "deviceTransactionId" to accertifyRiskDTO.reputation?.deviceTransactionId
            ),
            openEndPoint = true
        )
        val call: suspend () -> ApiResponse<TokenDTO> = { apiClient.execute(callBuilder) }
        // Same single-retry rule as requestClientToken: only a forbidden or auth failure is
        // retried, once, with no refresh step under NONE.
        val response = runCatching { call() }.getOrElse { error ->
            // Refresh credentials on a forbidden or auth failure, then retry once.
            if (!(error is RepositoryException && error.status.matches(ApiStatus.FORBIDDEN())) &&
                error !is AuthException
            ) {
                throw error
            }
            when (callBuilder.granularity) {
                Granularity.USER -> apiClient.activityRecognition.remoteService.refresh(
                    RemoteService.RefreshRequest(TokenScope.REFRESH_USER, callBuilder.requestTag)
                )
                Granularity.USER_OR_APP -> apiClient.activityRecognition.remoteService.refresh(
                    RemoteService.RefreshRequest(TokenScope.REFRESH_USER_OR_APP, callBuilder.requestTag)
                )
                Granularity.APP -> apiClient.activityRecognition.credentials.invalidate()
                else -> {}
            }
            call()
        }
        return response.body
    }

    /**
     * Performs the password grant with the same risk fields as the refresh grant, then checks the
     * returned token before handing it back.
     */
    suspend fun requestPasswordToken(
        clientId: String,
        clientSecret: String,
        username: String,
        pwd: String,
        accertifyRiskDTO: AccertifyRiskDTO
    ): TokenDTO {
        // The password goes into the body as "password", next to username and the client pair.
        val callBuilder = CallBuilder(
            "v1/oauth/token",
            method = HttpMethod.Post,
            granularity = Granularity.NONE,
            queryParameters = listOf("platform" to ClientBuilder().platform),
            bodyParameters = listOf(
                "grant_type" to "password",
                "client_id" to clientId,
                "client_secret" to clientSecret,
                "username" to username,
                "password" to pwd,
                "market" to accertifyRiskDTO.transactionId,
                "deviceTransactionId" to accertifyRiskDTO.reputation?.deviceTransactionId
            ),
            openEndPoint = true
        )
        val call: suspend () -> ApiResponse<TokenDTO> = { apiClient.execute(callBuilder) }
        // A retried call that succeeds yields a response that goes through the same activation
        // check below.
        val response = runCatching { call() }.getOrElse { error ->
            // Refresh credentials on a forbidden or auth failure, then retry once.
            if (!(error is RepositoryException && error.status.matches(ApiStatus.FORBIDDEN())) &&
                error !is AuthException
            ) {
                throw error
            }
            when (callBuilder.granularity) {
                Granularity.USER -> apiClient.activityRecognition.remoteService.refresh(
                    RemoteService.RefreshRequest(TokenScope.REFRESH_USER, callBuilder.requestTag)
                )
                Granularity.USER_OR_APP -> apiClient.activityRecognition.remoteService.refresh(
                    RemoteService.RefreshRequest(TokenScope.REFRESH_USER_OR_APP, callBuilder.requestTag)
                )
                Granularity.APP -> apiClient.activityRecognition.credentials.invalidate()
                else -> {}
            }
            call()
        }
        val token = response.body
        // A body with accessToken null or "" is treated as an account that is not activated.
        // Example: a 200 response with accessToken = "" throws an AlertException carrying
        // SignIn_NotActivated_Error_Description, and no token is returned.
        if (isNotActivated(token.accessToken)) {
            throw AlertException(
                messageId = StringResource("SignIn_NotActivated_Error_Description")
            )
        }
        return token
    }

    /**
     * Deletes the given token through a DELETE on v1/me/authorization/tokens/token. The token is
     * sent in an explicit Bearer Authorization header.
     */
    suspend fun logout(token: String) {
        // Unlike the grant calls, this builder passes no openEndPoint or query parameters.
        val callBuilder = CallBuilder(
            "v1/me/authorization/tokens/token",
            method = HttpMethod.Delete,
            granularity = Granularity.NONE,
            requestHeaders = listOf("Authorization" to "Bearer $token")
        )
        val call: suspend () -> ApiResponse<Unit> = { apiClient.execute(callBuilder) }
        // Only a forbidden or auth failure gets the one retry. Under NONE the retry sends the same
        // header again.
        val response = runCatching { call() }.getOrElse { error ->
            // Refresh credentials on a forbidden or auth failure, then retry once.
            if (!(error is RepositoryException && error.status.matches(ApiStatus.FORBIDDEN())) &&
                error !is AuthException
            ) {
                throw error
            }
            when (callBuilder.granularity) {
                Granularity.USER -> apiClient.activityRecognition.remoteService.refresh(
                    RemoteService.RefreshRequest(TokenScope.REFRESH_USER, callBuilder.requestTag)
                )
                Granularity.USER_OR_APP -> apiClient.activityRecognition.remoteService.refresh(
                    RemoteService.RefreshRequest(TokenScope.REFRESH_USER_OR_APP, callBuilder.requestTag)
                )
                Granularity.APP -> apiClient.activityRecognition.credentials.invalidate()
                else -> {}
            }
            call()
        }
        // The Unit body is read and discarded, so logout finishes normally once a call returns
        // without throwing.
        response.body
    }

    // The grant answered without an access token: the account has not been activated yet
    private fun isNotActivated(accessToken: String?) = accessToken.isNullOrEmpty()

    companion object
}
