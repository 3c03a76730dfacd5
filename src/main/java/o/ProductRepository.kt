package o

import com.jaldara.emea.base_kmm.utils.errors.AuthException
import com.jaldara.emea.base_kmm.utils.errors.RepositoryException
import com.jaldara.emea.order_kmm.data.vo.FavouriteProductsContainerDTO
import com.jaldara.emea.order_kmm.data.vo.ProductDTO
import io.ktor.http.HttpMethod

class ProductRepository(
    private val apiClient: ApiClient,
) : ProductDataSource {


    override suspend fun fetchMenuMetadata(
        marketName: String,
        ifModifiedSince: String?,
    ): ApiResponse<List<ProductDTO>> {
        // The If-Modified-Since header is sent only when a value is given; with null the header
        // list stays empty.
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
        // Retries at most once: if the second fetch also fails, its exception propagates to the
        // caller.
        return try {
            fetchWith<List<ProductDTO>>(params)
        } catch (e: Throwable) {
            // Errors other than forbidden or auth failures are rethrown unchanged, with no
            // refresh.
            if (!isRetryable(e)) throw e
            refreshFor(params.scope)
            fetchWith<List<ProductDTO>>(params)
        }
    }

    override suspend fun fetchFavourites(): FavouriteProductsContainerDTO {
        val params = RequestParams(
            path = "v1/me/products/favorites",
            method = HttpMethod.Get,
            scope = Granularity.USER_TOKEN,
        )
        val response = try {
            fetchWith<FavouriteProductsContainerDTO>(params)
        } catch (e: Throwable) {
            // Same single retry as the menu fetch, but here the user token is refreshed first.
            if (!isRetryable(e)) throw e
            refreshFor(params.scope)
            fetchWith<FavouriteProductsContainerDTO>(params)
        }
        return response.body()
    }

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
        when (scope) {
            Granularity.USER_TOKEN -> apiClient.activityRecognition.tokenRefresher.submit(
                TokenRefresher.Request(TokenScope.REFRESH_USER, params = Unit).let {
                    TokenRefresher.Request(TokenScope.REFRESH_USER, it.endpoint)
                }
            )
            // For this scope no credentials are refreshed, so the retry in fetchMenuMetadata
            // repeats the request with the same token.
            Granularity.USER_OR_APP_TOKEN -> Unit
            else -> apiClient.activityRecognition.session.refresh()
        }
    }
}
