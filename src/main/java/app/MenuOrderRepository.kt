/*
 * Wraps two API calls, a menu-metadata GET and an authenticated order-update PUT, in the same
 * recovery step. Each method builds one RequestParams and runs it through a lambda. On recovery it
 * passes that same request to refreshToken, which reads its granularity and refreshContext to pick
 * what to refresh.
 */
package app

import com.jaldara.emea.base_kmm.data.vo.HostedPaymentConfirmationDTO
import com.jaldara.emea.base_kmm.utils.errors.AuthException
import com.jaldara.emea.base_kmm.utils.errors.RepositoryException
import com.jaldara.emea.order_kmm.data.vo.OnboardingMetadataDTO
import com.jaldara.emea.order_kmm.data.vo.SubmitOrderDTO
import io.ktor.http.HttpMethod
import o.ApiClient
import o.ErrorCode
import o.Granularity
import o.RequestParams
import o.TokenProvider
import o.TokenScope
import o.execute

// Fetches menu metadata and sends order updates. A call rejected as forbidden or unauthenticated
// refreshes the token that fits the request's granularity and is then retried once.
class MenuOrderRepository(
    private val apiClient: ApiClient
) : MenuOrderDataSource {

    override suspend fun fetchMenuMetadata(
        region: String,
        locale: String
    ): OnboardingMetadataDTO {
        // USER_OR_APP_TOKEN makes any recovery use the REFRESH_USER_OR_APP scope.
        val request = RequestParams(
            endpoint = "v2/menu/metadata?marketName=$region&locale=$locale",
            requestMethod = HttpMethod.Get,
            granularity = Granularity.USER_OR_APP_TOKEN
        )
        // Holding the call in a lambda sends the identical request object on both the first
        // attempt and the retry.
        val call = suspend { apiClient.execute<OnboardingMetadataDTO>(request) }
        val response = try {
            call()
        } catch (e: Throwable) {
            // Only a FORBIDDEN status qualifies, so any other RepositoryException status is
            // rethrown without a refresh.
            val forbidden = e is RepositoryException && e.status.matches(ErrorCode.FORBIDDEN())
            if (!forbidden && e !is AuthException) {
                throw e
            }
            refreshToken(request)
            // The retry is not guarded: a second failure reaches the caller
            call()
        }
        // Only the decoded body leaves this method, not the rest of the response.
        return response.body
    }

    override suspend fun sendOrderUpdate(
        path: String,
        body: HostedPaymentConfirmationDTO
    ): SubmitOrderDTO {
        val request = RequestParams(
            endpoint = path,
            isAuthenticated = true,
            requestMethod = HttpMethod.Put,
            body = body,
            granularity = Granularity.USER_TOKEN
        )
        val call = suspend { apiClient.execute<SubmitOrderDTO>(request) }
        val response = try {
            call()
        } catch (e: Throwable) {
            val forbidden = e is RepositoryException && e.status.matches(ErrorCode.FORBIDDEN())
            if (!forbidden && e !is AuthException) {
                throw e
            }
            refreshToken(request)
            // The retry is not guarded: a second failure reaches the caller
            call()
        }
        return response.body
    }

    /**
     * Both callers pass one of the two named granularities, so their recovery never reaches the
     * else branch, which clears the token store instead of refreshing.
     */
    private suspend fun refreshToken(request: RequestParams) {
        when (request.granularity) {
            Granularity.USER_OR_APP_TOKEN -> apiClient.authManager.tokenRefresher.refresh(
                TokenProvider.Request(TokenScope.REFRESH_USER_OR_APP, request.refreshContext)
            )
            Granularity.USER_TOKEN -> apiClient.authManager.tokenRefresher.refresh(
                TokenProvider.Request(TokenScope.REFRESH_USER, request.refreshContext)
            )
            else -> apiClient.authManager.tokenStore.clear()
        }
    }
}
