/*
 * Wraps four remote product calls: the menu metadata and favourites reads, deleting a favourite
 * and posting a product status. Each call is tried once, and any forbidden or auth failure leads
 * to a credential step chosen by the request's granularity, then exactly one more attempt whose
 * result or exception reaches the caller. The two reads go through fetchWith, isRetryable and
 * refreshFor on apiClient.activityRecognition. The delete and post go through the top-level
 * helpers at the bottom, which use apiClient.session and deleteActual or postActual. The
 * credential step always finishes before the retry starts.
 */
package o

import com.jaldara.emea.base_kmm.utils.errors.AuthException
import com.jaldara.emea.base_kmm.utils.errors.RepositoryException
import com.jaldara.emea.order_kmm.data.vo.CartStatusDTO
import com.jaldara.emea.order_kmm.data.vo.FavouriteProductsContainerDTO
import com.jaldara.emea.order_kmm.data.vo.ProductDTO
import io.ktor.http.HttpMethod

// Suspend calls that delete a favourite product and post a cart's product status to the
// remote service. A call rejected as forbidden or unauthorised is sent once more after the
// session matching the request's granularity has been refreshed.
class ProductRepository(
    private val apiClient: ApiClient,
) : ProductDataSource {


    /**
     * The If-Modified-Since header is added only when ifModifiedSince is non-null, so a null value
     * sends an empty header list.
     */
    override suspend fun fetchMenuMetadata(
        marketName: String,
        ifModifiedSince: String?,
    ): ApiResponse<List<ProductDTO>> {
        val headers = buildList {
            ifModifiedSince?.let { add("If-Modified-Since" to it) }
        }
        val params = RequestParams(
            path = "v3/products",
            method = HttpMethod.Get,
            scope = Granularity.USER_OR_APP_TOKEN,
            headers = headers,
            queryParams = listOf(
                "marketName" to marketName,
                "limit" to 30,
                "menuTargets" to "XOP",
            ),
        )
        // An error that isRetryable rejects is rethrown unchanged. A retryable one runs refreshFor
        // and then a single second fetch, and any error from that fetch propagates with no third
        // attempt. This request's scope is USER_OR_APP_TOKEN, for which refreshFor does nothing,
        // so the retry resends the identical request.
        return try {
            fetchWith<List<ProductDTO>>(params)
        } catch (e: Throwable) {
            if (!isRetryable(e)) throw e
            refreshFor(params.scope)
            fetchWith<List<ProductDTO>>(params)
        }
    }

    /**
     * Uses the same try, refresh and retry pattern as fetchMenuMetadata, but returns only the
     * decoded body rather than the whole ApiResponse.
     */
    override suspend fun fetchFavourites(): FavouriteProductsContainerDTO {
        val params = RequestParams(
            path = "v1/me/products/favorites",
            method = HttpMethod.Get,
            scope = Granularity.USER_TOKEN,
        )
        val response = try {
            fetchWith<FavouriteProductsContainerDTO>(params)
        } catch (e: Throwable) {
            if (!isRetryable(e)) throw e
            refreshFor(params.scope)
            fetchWith<FavouriteProductsContainerDTO>(params)
        }
        return response.body()
    }

    /**
     * Being reified and inline lets the caller's type argument reach execute without passing a
     * class object.
     */
    private suspend inline fun <reified T> fetchWith(params: RequestParams) =
        apiClient.activityRecognition.execute<T>(params)

    /** Forbidden repository errors and auth failures are retried after a credential refresh. */
    private fun isRetryable(e: Throwable): Boolean =
        (e is RepositoryException && e.reason.hasCode(ErrorCode.FORBIDDEN.invoke())) ||
            e is AuthException

    /**
     * Refreshes the credentials matching [scope] before the request is retried.
     */
    private suspend fun refreshFor(scope: Granularity) {
        // USER_TOKEN submits a user refresh request to tokenRefresher, USER_OR_APP_TOKEN does
        // nothing, and every other scope calls session.refresh.
        when (scope) {
            // The inner Request is built only so that its endpoint can be read; the Request
            // actually submitted carries that endpoint in place of the Unit params.
            Granularity.USER_TOKEN -> apiClient.activityRecognition.tokenRefresher.submit(
                TokenRefresher.Request(TokenScope.REFRESH_USER, params = Unit).let {
                    TokenRefresher.Request(TokenScope.REFRESH_USER, it.endpoint)
                }
            )
            Granularity.USER_OR_APP_TOKEN -> Unit
            else -> apiClient.activityRecognition.session.refresh()
        }
    }

    /**
     * Returns the Unit body, so success yields nothing and a failure after the single retry is
     * thrown.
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

    /**
     * The id is placed in the path and cartStatus is sent as the request data. The returned value
     * is the decoded body of the POST response.
     */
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
                    "serviceTime" to true,
                    "roles" to "Acme%20API%20-%20Trusted",
                ),
            ),
        ).body
    }
}

/**
 * A FORBIDDEN repository error or an AuthException triggers a refresh by granularity before one
 * retry. USER_TOKEN refreshes with REFRESH_USER, USER refreshes with REFRESH_USER_OR_APP, ALL
 * clears the session cache, and any other granularity retries with no refresh.
 */
private suspend inline fun sendRequestDeleteFavorite(
    apiClient: ApiClient,
    requestParams: RequestParams,
): Response<Unit> {
    // Holding the call in a lambda makes the first attempt and the retry send the same
    // requestParams.
    val request: suspend () -> Response<Unit> = { sendDeleteRequest(apiClient, requestParams) }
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
            // The retry runs outside runCatching, so its exception reaches the caller.
            request()
        } else {
            throw e
        }
    }
}

/**
 * Applies the same retry policy as sendRequestDeleteFavorite and differs only in the request sent
 * and the result type.
 */
private suspend inline fun sendRequestProductStatus(
    apiClient: ApiClient,
    requestParams: RequestParams,
): Response<CartStatusDTO> {
    val request: suspend () -> Response<CartStatusDTO> = { sendPostRequest(apiClient, requestParams) }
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

/**
 * Sends requestParams through deleteActual with a Unit response type.
 */
private suspend inline fun sendDeleteRequest(
    apiClient: ApiClient,
    requestParams: RequestParams,
) = apiClient.deleteActual<Unit>(requestParams)

/**
 * Sends requestParams through postActual and decodes the response as CartStatusDTO.
 */
private suspend inline fun sendPostRequest(
    apiClient: ApiClient,
    requestParams: RequestParams,
) = apiClient.postActual<CartStatusDTO>(requestParams)
