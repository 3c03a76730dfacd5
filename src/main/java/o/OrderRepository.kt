/*
 * Implements OrderDataSource by building a RequestParams for each order endpoint, sending it
 * through apiClient.request and returning the response's data. priceOrder and submitOrder add a
 * single retry: when the first call fails with a FORBIDDEN RepositoryException or an
 * AuthException, they act on the credentials for the request's scope and then send the same
 * request once more. Any other failure, and any failure on the retry, reaches the caller.
 * confirmChallenge and confirmHostedPayment send one PUT with no retry.
 */
package o

import com.jaldara.emea.base_kmm.utils.errors.AuthException
import com.jaldara.emea.base_kmm.utils.errors.RepositoryException
import com.jaldara.emea.order_kmm.data.vo.CartPricingDTO
import com.jaldara.emea.order_kmm.data.vo.Payment
import com.jaldara.emea.order_kmm.data.vo.PricingDTO
import com.jaldara.emea.order_kmm.data.vo.SubmitOrderChallengePossibilityDTO
import com.jaldara.emea.order_kmm.data.vo.SubmitOrderDTO
import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO
import com.jaldara.emea.base_kmm.data.vo.HostedPaymentConfirmationDTO
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod

@Suppress("TooManyFunctions")
class OrderRepository(
    private val apiClient: ApiClient
) : OrderDataSource {

    /**
     * Prices a cart for a store as a user-token POST. The cart is the JSON body, the caller's
     * language goes in the Accept-Language header, and two fixed query parameters are added.
     */
    override suspend fun priceOrder(
        storeId: String,
        cartPricing: CartPricingDTO,
        acceptLanguage: String
    ): PricingDTO {
        val request = RequestParams(
            path = "v1/me/stores/$storeId/priceOrder",
            method = HttpMethod.Post,
            scope = Granularity.USER_TOKEN,
            jsonBody = cartPricing,
            headers = listOf(Pair(HttpHeaders.AcceptLanguage, acceptLanguage)),
            queryParams = listOf(
                Pair(
                    "serviceTime",
                    true
                ),
                Pair(
                    "roles",
                    "Starbucks%20API%20-%20Trusted"
                )
            )
        )

        // The request is kept in a lambda so the identical RequestParams can be sent a second time
        // after the credentials step, without being rebuilt.
        val call: suspend () -> ApiResponse<PricingDTO> = { apiClient.request(request) }

        return try {
            // First attempt. Every Throwable from it is examined below, not just repository
            // errors.
            call()
        } catch (e: Throwable) {
            when {
                // Because && binds tighter than ||, this means (a RepositoryException whose
                // errorInfo matches FORBIDDEN) or any AuthException. Repository errors with other
                // codes fall through and are rethrown.
                e is RepositoryException && e.errorInfo.matches(ApiErrorCode.FORBIDDEN()) || e is AuthException -> {
                    // Refresh the credentials for the request's scope, then retry once
                    when (request.scope) {
                        // The request above is built with USER_TOKEN scope, so this is the branch
                        // taken here. It refreshes with REFRESH_USER and passes the request's
                        // origin.
                        Granularity.USER_TOKEN -> {
                            apiClient.activityRecognition.remoteService.refreshToken(
                                RemoteService.RefreshRequest(TokenScope.REFRESH_USER, request.origin)
                            )
                        }
                        Granularity.USER_OR_APP_TOKEN -> {
                            apiClient.activityRecognition.remoteService.refreshToken(
                                RemoteService.RefreshRequest(TokenScope.REFRESH_USER_OR_APP, request.origin)
                            )
                        }
                        // The app-token scope clears the stored token instead of refreshing it.
                        // Any unlisted scope does nothing before the retry.
                        Granularity.APP_TOKEN -> {
                            apiClient.activityRecognition.tokenStore.clear()
                        }
                        else -> {
                        }
                    }
                    // Second and last attempt. Its exceptions are not caught, so a repeated
                    // FORBIDDEN goes straight to the caller.
                    call()
                }
                else -> {
                    // Rethrown unchanged, so the caller sees the original exception type.
                    throw e
                }
            }
        }.data
    }

    /**
     * Submits payment for an order token at a store. It uses the same one-retry credential
     * handling as priceOrder, but sends no extra headers or query parameters.
     */
    override suspend fun submitOrder(
        storeId: String,
        orderToken: String,
        payment: Payment
    ): SubmitOrderChallengePossibilityDTO {
        val request = RequestParams(
            path = "v1/me/stores/$storeId/orderToken/$orderToken/submitOrder",
            method = HttpMethod.Post,
            scope = Granularity.USER_TOKEN,
            jsonBody = payment
        )

        val call: suspend () -> ApiResponse<SubmitOrderChallengePossibilityDTO> = { apiClient.request(request) }

        return try {
            call()
        } catch (e: Throwable) {
            when {
                e is RepositoryException && e.errorInfo.matches(ApiErrorCode.FORBIDDEN()) || e is AuthException -> {
                    // Refresh the credentials for the request's scope, then retry once
                    when (request.scope) {
                        Granularity.USER_TOKEN -> {
                            apiClient.activityRecognition.remoteService.refreshToken(
                                RemoteService.RefreshRequest(TokenScope.REFRESH_USER, request.origin)
                            )
                        }
                        Granularity.USER_OR_APP_TOKEN -> {
                            apiClient.activityRecognition.remoteService.refreshToken(
                                RemoteService.RefreshRequest(TokenScope.REFRESH_USER_OR_APP, request.origin)
                            )
                        }
                        Granularity.APP_TOKEN -> {
                            apiClient.activityRecognition.tokenStore.clear()
                        }
                        else -> {
                        }
                    }
                    call()
                }
                else -> {
                    throw e
                }
            }
        }.data
    }

    /**
     * Sends the challenge confirmation as a PUT to the intent id, with isAbsolutePath set. If the
     * intent or its id is null, the path falls back to an empty string. Failures propagate with no
     * retry.
     */
    override suspend fun confirmChallenge(confirmation: ChallengeConfirmationDTO): SubmitOrderDTO =
        apiClient.request<SubmitOrderDTO>(RequestParams(path = confirmation.intent?.id ?: "", isAbsolutePath = true,
            method = HttpMethod.Put, scope = Granularity.USER_TOKEN, jsonBody = confirmation)).data

    /**
     * Same request shape as confirmChallenge, but the body is the hosted-payment confirmation. It
     * also has no retry.
     */
    override suspend fun confirmHostedPayment(confirmation: HostedPaymentConfirmationDTO): SubmitOrderDTO =
        apiClient.request<SubmitOrderDTO>(RequestParams(path = confirmation.intent?.id ?: "", isAbsolutePath = true,
            method = HttpMethod.Put, scope = Granularity.USER_TOKEN, jsonBody = confirmation)).data
}
