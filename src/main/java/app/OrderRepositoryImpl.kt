/*
 * Sends order calls through ApiClient: submitting an order, sending a device session id and
 * confirming a challenge. Each call builds a RequestParams with a user token and runs it through
 * requestWithRetry, which returns the response whose payload the public method hands back. On a
 * forbidden RepositoryException or an AuthException, refresh renews credentials according to the
 * request's token granularity, then the same request is sent a second time.
 */
package app

import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO
import com.jaldara.emea.base_kmm.data.vo.DeviceDataSessionIdRequestDTO
import com.jaldara.emea.base_kmm.utils.errors.AuthException
import com.jaldara.emea.base_kmm.utils.errors.RepositoryException
import com.jaldara.emea.order_kmm.data.vo.SubmitOrderChallengePossibilityDTO
import com.jaldara.emea.order_kmm.data.vo.SubmitOrderDTO
import com.jaldara.emea.order_kmm.data.vo.TendersDTO
import io.ktor.http.HttpMethod

class OrderRepositoryImpl(private val apiClient: ApiClient) : OrderApi {
    override suspend fun submitOrder(storeId: String, orderToken: String, tenders: TendersDTO) =
        RequestParams(
            method = HttpMethod.Post,
            name = "v1/me/stores/$storeId/orderToken/$orderToken/submitOrder",
            token = TokenGranularity.USER_TOKEN,
            body = tenders
        ).requestWithRetry {
            apiClient.execute<SubmitOrderChallengePossibilityDTO>(it)
        }.payload

    /**
     * The request name is the storeId itself rather than a built path, and the response is decoded
     * as the same type that submitOrder uses.
     */
    override suspend fun sendDeviceSessionId(storeId: String, body: DeviceDataSessionIdRequestDTO) =
        RequestParams(
            attachAuth = true,
            method = HttpMethod.Put,
            name = storeId,
            token = TokenGranularity.USER_TOKEN,
            body = body
        ).requestWithRetry {
            apiClient.execute<SubmitOrderChallengePossibilityDTO>(it)
        }.payload

    override suspend fun confirmChallenge(orderId: String, body: ChallengeConfirmationDTO) =
        RequestParams(
            attachAuth = true,
            method = HttpMethod.Put,
            name = orderId,
            token = TokenGranularity.USER_TOKEN,
            body = body
        ).requestWithRetry {
            apiClient.execute<SubmitOrderDTO>(it)
        }.payload

    // On a forbidden or auth error the token is refreshed and the request is sent once more.
    private suspend fun <T> RequestParams.requestWithRetry(
        request: suspend (RequestParams) -> ApiResponse<T>
    ): ApiResponse<T> {
        return try {
            request.invoke(this)
        } catch (e: Throwable) {
            // Any other Throwable, including a RepositoryException without the forbidden code, is
            // rethrown unchanged with no refresh.
            if ((e is RepositoryException && e.errorMapper.hasCode(ErrorCode.FORBIDDEN.invoke())) ||
                e is AuthException
            ) {
                refresh()
                // This second attempt is outside the try, so any exception it throws reaches the
                // caller, which caps the calls at two per request.
                request.invoke(this)
            } else {
                throw e
            }
        }
    }

    private suspend fun RequestParams.refresh() {
        // The branch follows the request's own token field, so only the credential the request
        // used is renewed.
        when (token) {
            TokenGranularity.USER_TOKEN -> {
                apiClient.authManager.tokenRefresher.refresh(
                    TokenRefresher.RefreshRequest(RefreshType.REFRESH_USER, refreshKey)
                )
            }
            TokenGranularity.USER_OR_APP_TOKEN -> {
                apiClient.authManager.tokenRefresher.refresh(
                    TokenRefresher.RefreshRequest(RefreshType.REFRESH_USER_OR_APP, refreshKey)
                )
            }
            TokenGranularity.APP_TOKEN -> {
                apiClient.authManager.tokenCache.invalidate()
            }
            else -> Unit
        }
    }
}
