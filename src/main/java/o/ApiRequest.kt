/*
 * Builds and sends one HTTP call from a RequestParams description using the client and settings
 * held by ApiClient, then wraps the response headers in an ApiResponse. The caller's token comes
 * from the token service, the app credentials or nowhere, depending on granularity. Headers are
 * merged and applied through HeaderApplier. The body is either the given body or form fields from
 * queryParams.
 */
package o

import io.ktor.client.call.body
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import io.ktor.http.contentType

/**
 * Sends the request described by [params] with the client and configuration of [apiClient] and
 * returns the response headers. Any failure is passed through [ApiClient.resolveError] and the
 * result is rethrown via [ApiClient.toApiException].
 */
class ApiRequest(
    private val apiClient: ApiClient,
    private val params: RequestParams,
) : suspend () -> ApiResponse<Unit> {

    override suspend fun invoke(): ApiResponse<Unit> {
        // Every throwable raised here, including one from the token fetch, goes to handleError,
        // and the result is turned by toApiException (with forceAuth) into the exception that is
        // thrown.
        val response = runCatching {
            val token = apiClient.config.credentials.apiKey
            val userToken = when (params.granularity) {
                Granularity.USER ->
                    apiClient.config.tokenService.fetchToken(
                        RemoteService.TokenRequest(TokenScope.USER, params.path)
                    )
                Granularity.USER_OR_APP ->
                    apiClient.config.tokenService.fetchToken(
                        RemoteService.TokenRequest(TokenScope.USER_OR_APP, params.path)
                    )
                Granularity.APP -> apiClient.config.credentials.appToken
                // NONE leaves userToken null, so the Bearer value below is null as well.
                Granularity.NONE -> null
            }
            // The configured base URL is left out when the request path is already complete.
            val baseUrl = apiClient.config.baseUrl.takeUnless { params.isAbsoluteUrl }
            // When baseUrl is dropped, orEmpty makes the path the whole URL.
            val requestUrl = "${baseUrl.orEmpty()}${params.path}"
            // Entries from params.headers come last in the map sum, so they replace generated
            // headers that have the same name.
            val combinedHeaders = filterNotNullValues(mapOf(
                HttpHeaders.Authorization to userToken?.let { "Bearer $it" },
                HttpHeaders.UserAgent to "${apiClient.config.appName}/${apiClient.config.appVersion}" +
                    " (${apiClient.config.deviceName}; Android ${apiClient.config.osVersion})",
                "X-Api-Key" to token,
            )) + params.headers
            apiClient.httpClient.request {
                url(requestUrl)
                method = params.httpMethod
                // HeaderApplier clears the builder first, so headers already set on the request
                // are discarded.
                headers(HeaderApplier(combinedHeaders))
                // The content type follows queryParams alone, even when an explicit body is sent.
                if (params.queryParams.isEmpty()) {
                    contentType(ContentType.Application.Json)
                } else {
                    contentType(ContentType.Application.FormUrlEncoded)
                }
                for ((key, value) in params.parameters) {
                    parameter(key, value)
                }
                // An explicit body wins over queryParams, and form fields whose value is null are
                // skipped.
                if (params.body != null) {
                    setBody(params.body)
                } else if (params.queryParams.isNotEmpty()) {
                    val formParams = Parameters.build {
                        for ((key, value) in params.queryParams) {
                            if (value != null) {
                                append(key, value)
                            }
                        }
                    }
                    setBody(FormDataContent(formParams))
                }
            }
        }.getOrElse { error ->
            throw apiClient.toApiException(apiClient.handleError(error), params.forceAuth)
        }
        // The body is read as Unit, so only the headers carry data back to the caller.
        return ApiResponse(response.headers, response.body<Unit>())
    }
}
