/*
 * Builds request parameters for two user-token order endpoints, a paginated receipts fetch and a
 * favourite-product post, and sends them through executeProtected. That helper runs the call once.
 * On failure, handleFailure rethrows anything other than a forbidden RepositoryException or an
 * AuthException. Otherwise it refreshes or clears the token according to the request's
 * granularity, and the call runs a second time.
 */
package app

import com.jaldara.emea.base_kmm.utils.errors.AuthException
import com.jaldara.emea.base_kmm.utils.errors.RepositoryException
import com.jaldara.emea.order_kmm.data.vo.FavouriteProductDTO
import com.jaldara.emea.order_kmm.data.vo.PostFavouriteProductDTO
import com.jaldara.emea.order_kmm.data.vo.ReceiptsPaginatedDTO
import io.ktor.http.HttpMethod
import o.ApiClient
import o.ApiResponse
import o.ErrorCode
import o.Granularity
import o.RemoteService
import o.RequestParams
import o.TokenScope
import o.execute

// Talks to the order API. Each request refreshes the token for its granularity and retries
// once when the API rejects the session.
class OrderRepository(
    private val apiClient: ApiClient,
) : OrderDataSource {

    override suspend fun fetchReceipts(
        offset: Int,
        ifModifiedSince: String?,
    ): ReceiptsPaginatedDTO {
        val method = HttpMethod.Get
        val level = Granularity.USER_TOKEN
        val params = RequestParams(
            path = "v1/me/orders",
            method = method,
            granularity = level,
            headers = ArrayList<Pair<String, String>>().apply {
                // The header is sent only when the caller passes a value; null means no
                // conditional header at all.
                if (ifModifiedSince != null) {
                    add("If-Modified-Since" to ifModifiedSince)
                }
            },
            queryParams = listOf(
                "offset" to offset,
                "limit" to 50,
            ),
        )
        return executeProtected(params)
    }

    override suspend fun addFavouriteProduct(body: PostFavouriteProductDTO): FavouriteProductDTO {
        val method = HttpMethod.Post
        val level = Granularity.USER_TOKEN
        val params = RequestParams(
            path = "v1/me/products/favorites",
            method = method,
            granularity = level,
            body = body,
        )
        return executeProtected(params)
    }

    /**
     * Runs the request; when it fails with a forbidden or auth error, refreshes the token for the
     * request's granularity and runs the request once more.
     */
    private suspend inline fun <reified T> executeProtected(
        params: RequestParams,
    ): T {
        val client = apiClient
        val call: suspend () -> ApiResponse<T> = { client.execute(params) }
        val result = runCatching { call() }
        // On success the body is returned at once, and no refresh or second call happens.
        val error = result.exceptionOrNull() ?: return result.getOrThrow().body
        handleFailure(error, client, params)
        // The second attempt is not wrapped, so any failure here reaches the caller; there are at
        // most two calls per request.
        return call().body
    }

    private suspend fun handleFailure(
        e: Throwable,
        client: ApiClient,
        params: RequestParams,
    ) {
        // && binds tighter than ||, so this reads (RepositoryException with FORBIDDEN status) or
        // any AuthException.
        val isRetryable = e is RepositoryException && e.status.matches(ErrorCode.FORBIDDEN()) || e is AuthException
        if (!isRetryable) throw e
        when (params.granularity) {
            Granularity.USER_TOKEN -> client.activityRecognition.remoteService
                .refresh(RemoteService.RefreshRequest(TokenScope.REFRESH_USER, params.requestKey))
            Granularity.USER_OR_APP_TOKEN -> client.activityRecognition.remoteService
                .refresh(RemoteService.RefreshRequest(TokenScope.REFRESH_USER_OR_APP, params.requestKey))
            // App tokens are cleared rather than refreshed. Any other granularity changes nothing
            // before the retry.
            Granularity.APP_TOKEN -> client.activityRecognition.tokenStore.clear()
            else -> {}
        }
    }
}
