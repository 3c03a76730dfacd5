/*
 * Fetches rich-content carousels and single articles over HTTP and decodes the response body into
 * DTOs. Each public call goes through fetch, which adds a language prefix to the path and then
 * hands a GET request to send. send picks an auth token according to the configured granularity,
 * builds the headers and body, and turns any failure into an error through the api client. If the
 * first attempt fails with a forbidden error or an AuthException, refreshFor asks for a refreshed
 * token and the same request is sent once more.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.RichContentArticleDTO
import com.jaldara.emea.base_kmm.data.vo.RichContentCarouselDTO
import com.jaldara.emea.base_kmm.utils.errors.AuthException
import com.jaldara.emea.base_kmm.utils.errors.RepositoryException
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.contentType

class RichContentDataSourceImpl(
    private val granularity: Granularity,
    private val apiClient: ApiClient
) : RichContentDataSource {

    companion object {
        private const val CAROUSELS_PATH = "/api/v1/blocks/carousels"
    }

    override suspend fun getCarousels(): List<RichContentCarouselDTO> =
        fetch<List<RichContentCarouselDTO>>(CAROUSELS_PATH).body

    override suspend fun getArticle(id: String): RichContentArticleDTO =
        fetch<RichContentArticleDTO>("/api/v1/content/article/$id").body

    /**
     * Reified so that send can decode the body into T. The same RequestParams object is used for
     * the first attempt and for the retry.
     */
    private suspend inline fun <reified T : Any> fetch(endpoint: String): ApiResponse<T> {
        val localizedEndpoint = prefixed(endpoint)
        val initialParams = RequestParams(
            path = localizedEndpoint,
            httpMethod = HttpMethod.Get,
            granularity = granularity
        )
        return try {
            send<T>(initialParams)
        } catch (error: Throwable) {
            // A forbidden or auth failure refreshes the token once and repeats the request.
            val shouldRetry = (error is RepositoryException && error.errorInfo.matches(ApiErrorCode.FORBIDDEN.invoke())) || error is AuthException
            // Any other error reaches the caller unchanged.
            if (!shouldRetry) throw error
            refreshFor(initialParams)
            // A failure here is not caught, so a request makes at most two attempts.
            send<T>(initialParams)
        }
    }

    private suspend inline fun <reified T : Any> send(params: RequestParams): ApiResponse<T> {
        val result = runCatching {
            val apiKey = apiClient.activityRecognition.credentials.apiKey
            // USER and USER_OR_APP ask the token service, passing the scope and the path. APP uses
            // the app token. NONE yields null, so no Authorization header is sent.
            val authToken = when (params.granularity) {
                Granularity.USER -> apiClient.activityRecognition.tokenService.getToken(TokenProvider.Request(TokenScope.USER, params.path))
                Granularity.USER_OR_APP -> apiClient.activityRecognition.tokenService.getToken(TokenProvider.Request(TokenScope.USER_OR_APP, params.path))
                Granularity.APP -> apiClient.activityRecognition.credentials.appToken()
                Granularity.NONE -> null
            }
            // An absolute URL is used as it is, and the base URL is replaced by an empty prefix.
            val baseUrl = apiClient.activityRecognition.baseUrl.takeUnless { params.isAbsoluteUrl }.orEmpty()
            val userAgent =
                with(apiClient.activityRecognition) { "$appName/$appVersion ($deviceModel; Android $osVersion)" }
            // Entries whose value is null are dropped. Map plus keeps the right-hand value, so a
            // key in params.headers overrides the default header with the same key.
            val combinedHeaders = mapOf(
                HttpHeaders.Authorization to authToken?.let { "Bearer $it" },
                HttpHeaders.UserAgent to userAgent,
                "X-Api-Key" to apiKey
            ).filterNotNullValues() + params.headers
            val client = apiClient.httpClient
            val request = HttpRequestBuilder().apply {
                url(baseUrl + params.path)
                method = params.httpMethod
                headers {
                    // Removes any headers already on the builder, so only the merged set is sent.
                    clear()
                    for ((key, value) in combinedHeaders) append(key, value)
                }
                // JSON is the content type unless there are form parameters.
                if (params.formParameters.isEmpty()) contentType(ContentType.Application.Json) else contentType(ContentType.Application.FormUrlEncoded)
                for ((key, value) in params.parameters) parameter(key, value)
                // An explicit body takes precedence, and form parameters are encoded only when no
                // body is set.
                if (params.body != null) {
                    setBody(params.body)
                } else if (params.formParameters.isNotEmpty()) {
                    val parameters = Parameters.build {
                        params.formParameters.forEach { (key, value) ->
                            if (value != null) {
                                this.append(key, value)
                            }
                        }
                    }
                    setBody(FormDataContent(parameters))
                }
            }
            HttpStatement(request, client).execute()
        }
        val exception = result.exceptionOrNull()
        if (exception != null) {
            // Covers failures from building the request as well as from executing it, and passes
            // forceAuth to the wrapping.
            throw apiClient.wrapError(apiClient.parseError(exception), params.forceAuth)
        }
        val response = result.getOrThrow()
        // Decoding happens outside runCatching, so decoding errors do not go through wrapError.
        return ApiResponse(headers = response.headers, body = response.body<T>())
    }

    /**
     * The returned token is not used here. The next send looks the token up again. NONE does
     * nothing.
     */
    private suspend fun refreshFor(params: RequestParams) {
        when (params.granularity) {
            Granularity.USER -> apiClient.activityRecognition.tokenService.getToken(TokenProvider.Request(TokenScope.REFRESH_USER, params.path))
            Granularity.USER_OR_APP -> apiClient.activityRecognition.tokenService.getToken(TokenProvider.Request(TokenScope.REFRESH_USER_OR_APP, params.path))
            Granularity.APP -> apiClient.activityRecognition.credentials.appToken()
            else -> {}
        }
    }

    private fun prefixed(endpoint: String): String {
        // A prefix is added only when there is more than one locale tag. For example, with two
        // tags and language code "de", "/api/v1/blocks/carousels" becomes
        // "/de/api/v1/blocks/carousels". With a single tag the path is left unchanged.
        val prefix = MarketLanguageResolver.getLocaleTags().size.takeIf { it > 1 }
            ?.let { "/${MarketLanguageResolver.createLocationListener().languageCode}" }
            .orEmpty()
        return prefix + endpoint
    }
}
