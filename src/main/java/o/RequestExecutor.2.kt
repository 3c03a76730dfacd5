/*
 * Sends one HTTP request described by a RequestParams through the ApiClient's Ktor client and
 * returns the response headers and body as an ApiResponse. execute reads the API key, resolves a
 * bearer token by token type, builds the URL and headers, and picks the content type and body
 * before sending. Any failure in these steps is passed through mapError and then wrapError, and
 * the result is thrown.
 */
package o

import io.ktor.client.call.body
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import io.ktor.http.contentType

/**
 * A utility class for executing network requests based on the provided [ApiClient] and [RequestParams].
 */
internal class RequestExecutor(
    private val apiClient: ApiClient,
    private val params: RequestParams
) {
    /**
     * Executes the network request and returns the response.
     *
     * Failures while preparing or sending the request are translated by the [ApiClient] and rethrown.
     *
     * @return The response wrapped in an [ApiResponse] object.
     */
    suspend fun execute(): ApiResponse<Unit> {
        // Token lookup, URL and header building, and the send all run inside runCatching, so a
        // failure in any of them reaches the getOrElse branch.
        val response: HttpResponse = runCatching {
            val apiKey = apiClient.activityRecognition.credentials().apiKey()

            // Resolve the bearer token for the request's token type
            val anonymousToken = when (params.tokenType()) {
                // Both anonymous variants fetch a token for this path from the remote service,
                // with scopes USER and USER_OR_APP. USER reuses the stored access token, and NONE
                // leaves Authorization without a value.
                TokenType.USER_ANONYMOUS -> {
                    apiClient.activityRecognition.remoteService().fetch(
                        RemoteService.TokenRequest(TokenScope.USER, params.path())
                    )
                }
                TokenType.APP_OR_ANONYMOUS -> {
                    apiClient.activityRecognition.remoteService().fetch(
                        RemoteService.TokenRequest(TokenScope.USER_OR_APP, params.path())
                    )
                }
                TokenType.USER -> {
                    apiClient.activityRecognition.credentials().accessToken()
                }
                TokenType.NONE -> null
            }

            // An absolute path replaces the base URL with an empty string. For example, base "api"
            // and path "/items" give "api/items", while an absolute path is used unchanged.
            val url = buildString {
                append(
                    apiClient.activityRecognition.baseUrl().takeIf { !params.isAbsoluteUrl() } ?: ""
                )

                append(params.path())
            }

            // Because map plus keeps the right-hand value, an extra header with the same key
            // overrides the default one.
            val customHeaders = mapOf(
                HttpHeaders.Authorization to anonymousToken?.let { "Bearer $it" },
                HttpHeaders.UserAgent to
                        "${apiClient.activityRecognition.name()}/${apiClient.activityRecognition.version()} (${apiClient.activityRecognition.deviceModel()}; Android ${apiClient.activityRecognition.osVersion()})",
                "X-Api-Key" to apiKey
            ).sanitizeHeaders() + params.extraHeaders()

            apiClient.client().request {

                this.url(url)
                method = params.httpMethod()
                headers(HeaderAppender(customHeaders))

                // The choice depends on getQueryParams, not getParameters. Any query param
                // switches the request to form-urlencoded.
                if (params.getQueryParams().isEmpty()) {
                    contentType(ContentType.Application.Json)
                } else {
                    contentType(ContentType.Application.FormUrlEncoded)
                }

                // Query parameters
                params.getParameters().forEach { (key, value) ->
                    parameter(key, value)
                }
                // An explicit body takes precedence, and query params become a form body only when
                // there is none. Entries with null values are skipped.
                if (params.body() == null) {
                    if (params.getQueryParams().isNotEmpty()) {
                        // Handle form-urlencoded
                        setBody(
                            FormDataContent(
                                Parameters.build {
                                    params.getQueryParams().forEach { (key, value) ->
                                        value?.let { append(key, it) }
                                    }
                                }
                            )
                        )
                    }
                } else {
                    setBody(params.body())
                }
            }
        }.getOrElse {
            // Let the client translate the failure before rethrowing it
            throw apiClient.wrapError(apiClient.mapError(it), params.errorContext())
        }

        // Reading the body happens outside runCatching, so its failures are not mapped.
        return ApiResponse(
            headers = response.headers,
            body = response.body()
        )
    }
}
