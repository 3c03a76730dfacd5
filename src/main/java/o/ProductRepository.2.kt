package o

import com.jaldara.emea.base_kmm.utils.errors.AuthException
import com.jaldara.emea.base_kmm.utils.errors.RepositoryException
import com.jaldara.emea.order_kmm.data.vo.CartStatusDTO
import io.ktor.http.HttpMethod

// Suspend calls that delete a favourite product and post a cart's product status to the
// remote service. A call rejected as forbidden or unauthorised is sent once more after the
// session matching the request's granularity has been refreshed.
class ProductRepository(
    private val apiClient: ApiClient
) : ProductDataSource {

    /**
     * The response body is Unit, so nothing is returned, and a failed delete surfaces only as an
     * exception.
     */
    override suspend fun deleteFavouriteProduct(
        productId: String
    ) {
        return sendRequestDeleteFavorite(
            apiClient = apiClient,
            requestParams = RequestParams(
                endpoint = "v1/me/products/favorites/$productId",
                httpMethod = HttpMethod.Delete,
                granularity = Granularity.USER_TOKEN,
            ),
        ).body
    }

    override suspend fun postProductsStatus(
        id: String,
        cartStatus: CartStatusDTO
    ): CartStatusDTO {
        return sendRequestProductStatus(
            apiClient = apiClient,
            requestParams = RequestParams(
                endpoint = "v1/products/status/$id",
                httpMethod = HttpMethod.Post,
                granularity = Granularity.USER_TOKEN,
                data = cartStatus,
                queryParameters = listOf(
                    "serviceTime " to true,
                    "roles" to "Acme%20API%20-%20Trusted",
                ),
            ),
        ).body
    }
}

private suspend inline fun sendRequestDeleteFavorite(
    apiClient: ApiClient,
    requestParams: RequestParams,
): Response<Unit> {
    val request: suspend () -> Response<Unit> = { sendDeleteRequest(apiClient, requestParams) }
    // Only the first attempt runs inside runCatching, so if the retry below also fails, its
    // exception leaves this function unhandled.
    return runCatching { request() }.getOrElse { e ->
        if ((e is RepositoryException && e.error.matches(ErrorCode.FORBIDDEN.invoke())) || e is AuthException) {
            val enumOrder = requestParams.granularity
            // The refresh follows the request's granularity: USER_TOKEN refreshes with the user
            // scope, USER with the user-or-app scope, and ALL clears the session cache. Any other
            // granularity retries with no refresh.
            when (enumOrder) {
                Granularity.USER_TOKEN -> apiClient.session.remoteService.refreshSession(
                    RemoteService.Stub(TokenScope.REFRESH_USER, requestParams.binder)
                )
                Granularity.USER -> apiClient.session.remoteService.refreshSession(
                    RemoteService.Stub(TokenScope.REFRESH_USER_OR_APP, requestParams.binder)
                )
                Granularity.ALL -> apiClient.session.cache.clear()
                else -> Unit
            }
            // The request is sent exactly once more, after the refresh call above has returned.
            request()
        } else {
            // Failures other than a forbidden RepositoryException or an AuthException reach the
            // caller unchanged and are not retried.
            throw e
        }
    }
}

private suspend inline fun sendRequestProductStatus(
    apiClient: ApiClient,
    requestParams: RequestParams,
): Response<CartStatusDTO> {
    val request: suspend () -> Response<CartStatusDTO> = { sendPostRequest(apiClient, requestParams) }
    // This is the same refresh-and-retry-once rule as sendRequestDeleteFavorite, applied to the
    // POST.
    return runCatching { request() }.getOrElse { e ->
        if ((e is RepositoryException && e.error.matches(ErrorCode.FORBIDDEN.invoke())) || e is AuthException) {
            val enumOrder = requestParams.granularity
            when (enumOrder) {
                Granularity.USER_TOKEN -> apiClient.session.remoteService.refreshSession(
                    RemoteService.Stub(TokenScope.REFRESH_USER, requestParams.binder)
                )
                Granularity.USER -> apiClient.session.remoteService.refreshSession(
                    RemoteService.Stub(TokenScope.REFRESH_USER_OR_APP, requestParams.binder)
                )
                Granularity.ALL -> apiClient.session.cache.clear()
                else -> Unit
            }
            request()
        } else {
            throw e
        }
    }
}

private suspend inline fun sendDeleteRequest(
    apiClient: ApiClient,
    requestParams: RequestParams,
) = apiClient.deleteActual<Unit>(requestParams)

private suspend inline fun sendPostRequest(
    apiClient: ApiClient,
    requestParams: RequestParams,
) = apiClient.postActual<CartStatusDTO>(requestParams)
