/*
 * Sends one authenticated HTTP request described by RequestParams and decodes the reply as an
 * AutoReloadChallengePossibilityDTO. It reads the API key and a token from
 * apiClient.activityRecognition, builds the URL and headers, and sends the request through
 * apiClient.client. Failures while building or sending go through handleError and are thrown as
 * the result of toApiException.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.AutoReloadChallengePossibilityDTO
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import io.ktor.http.contentType

internal class ChallengeFetcher(
    private val apiClient: ApiClient,
    private val params: RequestParams,
) {
    @Throws(Throwable::class)
    suspend fun fetchChallenge(): ApiResponse<AutoReloadChallengePossibilityDTO> {
        val result = runCatching {
            val apiKey = apiClient.activityRecognition.credentials().apiKey()

            // USER and USER_OR_APP ask the token provider with that scope and the endpoint, APP
            // uses the stored access token, and NONE gives null; only a non-null token gets the
            // Bearer prefix.
            val token = when (params.granularity) {
                Granularity.USER -> apiClient.activityRecognition.tokenProvider()
                    .getToken(TokenProvider.Request(TokenScope.USER, params.endpoint))
                Granularity.USER_OR_APP -> apiClient.activityRecognition.tokenProvider()
                    .getToken(TokenProvider.Request(TokenScope.USER_OR_APP, params.endpoint))
                Granularity.APP -> apiClient.activityRecognition.credentials().accessToken()
                Granularity.NONE -> null
            }?.let { "Bearer $it" }

            val tokenSource = apiClient.activityRecognition.baseUrl

            // Full URLs are used as they are, otherwise the endpoint is appended to the base URL
            val fullUrl = buildString {
                // With base URL B and endpoint /e the URL becomes B/e; when isAbsoluteUrl is true,
                // or the base URL is null, only the endpoint is used.
                append((if (params.isAbsoluteUrl) null else tokenSource) ?: "")
                append(params.endpoint)
            }

            val defaultHeaders = mapOf(
                HttpHeaders.Authorization to token,
                HttpHeaders.UserAgent to "${apiClient.activityRecognition.appName}/${apiClient.activityRecognition.appVersion} (${apiClient.activityRecognition.deviceModel}; Android ${apiClient.activityRecognition.osVersion})",
                "X-Api-Key" to apiKey,
            )
            // Map addition lets extraHeaders replace a default header that has the same key.
            val combinedHeaders = filterNotNullValues(defaultHeaders) + params.extraHeaders

            apiClient.client.request {
                url(fullUrl)
                method = params.httpMethod
                headers(HeaderAppender(combinedHeaders))

                // Form encoding is declared whenever queryParams is non-empty, even when an
                // explicit body is sent instead.
                if (params.queryParams.isNotEmpty()) contentType(ContentType.Application.FormUrlEncoded)
                else contentType(ContentType.Application.Json)

                params.parameters.forEach { (key, value) -> parameter(key, value) }

                val body = params.body
                // An explicit body takes precedence over queryParams, and the form skips entries
                // whose value is null.
                if (body != null) {
                    setBody(body)
                } else if (params.queryParams.isNotEmpty()) {
                    val form = Parameters.build {
                        params.queryParams.forEach { (name, value) -> value?.let { append(name, it) } }
                    }
                    setBody(FormDataContent(form))
                }
            }
        }

        val error = result.exceptionOrNull()
        if (error != null) {
            throw apiClient.toApiException(apiClient.handleError(error), params.retryOnError)
        }

        // The body is decoded outside runCatching, so decoding failures are not passed through
        // handleError.
        val response = result.getOrThrow()
        return ApiResponse(
            response.headers,
            response.body<AutoReloadChallengePossibilityDTO>(),
        )
    }

}
