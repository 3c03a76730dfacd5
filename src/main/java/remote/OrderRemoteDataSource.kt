/*
 * Both methods follow the same flow: build a RequestParams, wrap the call in a local send(), and
 * catch failures from the first attempt. The recovery step goes through
 * apiClient.activityRecognition, which holds both the remote token service and the token store.
 * The second send() sits outside any try, so a failure on the retry reaches the caller unchanged.
 * Whichever attempt succeeds, the method returns only its data field.
 */
package remote

import com.jaldara.emea.base_kmm.utils.errors.AuthException
import com.jaldara.emea.base_kmm.utils.errors.RepositoryException
import com.jaldara.emea.order_kmm.data.vo.CartPricingDTO
import com.jaldara.emea.order_kmm.data.vo.CartStatusDTO
import com.jaldara.emea.order_kmm.data.vo.CrossSellDTO
import com.jaldara.emea.order_kmm.data.vo.ProductsNutritionItemsPaginatedDTO
import io.ktor.http.HttpMethod
import o.ApiClient
import o.ErrorCode
import o.RemoteService
import o.RequestParams
import o.TokenScope
import o.TokenType
import o.sendRequest

// Suspend calls that fetch cross-sells and nutrition items. When a request fails with
// an authorisation error, the token matching the request's token type is refreshed
// (or the token store is cleared) and the request is sent once more.
internal class OrderRemoteDataSource(
    private val apiClient: ApiClient
) : RemoteDelegate {

    /**
     * The path embeds storeId, and the granularity is USER_TOKEN, so the recovery step uses the
     * REFRESH_USER scope.
     */
    override suspend fun getCrossSells(storeId: String, cartPricing: CartPricingDTO): CrossSellDTO {
        val params = RequestParams(
            path = "v2/$storeId/cross-sells",
            method = HttpMethod.Post,
            granularity = TokenType.USER_TOKEN,
            body = cartPricing
        )

        // A local function lets the retry reuse the same params, including the requestId that is
        // passed to the refresh request.
        suspend fun send() = apiClient.sendRequest<CrossSellDTO>(params)

        return try {
            send()
        } catch (e: Throwable) {
            // Only a RepositoryException matching FORBIDDEN, or any AuthException, triggers
            // recovery; every other Throwable is rethrown as is.
            when {
                (e is RepositoryException &&
                        e.errorInfo.matches(ErrorCode.FORBIDDEN())) ||
                        e is AuthException -> {
                    when (params.granularity) {
                        TokenType.USER_TOKEN -> apiClient.activityRecognition.remoteService.refreshToken(
                            request = RemoteService.RefreshRequest(TokenScope.REFRESH_USER, params.requestId)
                        )

                        TokenType.USER_OR_APP_TOKEN -> apiClient.activityRecognition.remoteService.refreshToken(
                            request = RemoteService.RefreshRequest(TokenScope.REFRESH_USER_OR_APP, params.requestId)
                        )

                        // An app token is not refreshed here; clearing the store is the only step
                        // taken before the retry.
                        TokenType.APP_TOKEN -> {
                            apiClient.activityRecognition.tokenStore.clear()
                        }

                        else -> {}
                    }
                    // This retry happens exactly once, after the refresh call returns or the store
                    // is cleared.
                    send()
                }

                else -> throw e
            }
        }.data
    }

    /**
     * The path embeds the stores string, and the granularity is USER_OR_APP_TOKEN, so a recovery
     * uses the REFRESH_USER_OR_APP scope.
     */
    override suspend fun getProductStatus(stores: String, cartStatus: CartStatusDTO): ProductsNutritionItemsPaginatedDTO {
        val params = RequestParams(
            path = "v1/products/nutrition/$stores",
            method = HttpMethod.Post,
            granularity = TokenType.USER_OR_APP_TOKEN,
            body = cartStatus
        )

        suspend fun send() = apiClient.sendRequest<ProductsNutritionItemsPaginatedDTO>(params)

        return try {
            send()
        } catch (e: Throwable) {
            when {
                (e is RepositoryException &&
                        e.errorInfo.matches(ErrorCode.FORBIDDEN())) ||
                        e is AuthException -> {
                    when (params.granularity) {
                        TokenType.USER_TOKEN -> apiClient.activityRecognition.remoteService.refreshToken(
                            request = RemoteService.RefreshRequest(TokenScope.REFRESH_USER, params.requestId)
                        )

                        TokenType.USER_OR_APP_TOKEN -> apiClient.activityRecognition.remoteService.refreshToken(
                            request = RemoteService.RefreshRequest(TokenScope.REFRESH_USER_OR_APP, params.requestId)
                        )

                        TokenType.APP_TOKEN -> {
                            apiClient.activityRecognition.tokenStore.clear()
                        }

                        else -> {}
                    }
                    // As in getCrossSells, an auth failure on this second attempt is thrown to the
                    // caller.
                    send()
                }

                else -> throw e
            }
        }.data
    }
}
