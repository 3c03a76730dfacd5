/*
 * Sends one HTTP request through apiClient's Ktor client and returns the reply decoded as a
 * PaymentMethodDTO, together with its headers. execute chooses a bearer token from
 * params.authMode, then buildRequest fills the URL, headers, content type, query and body from
 * params.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.PaymentMethodDTO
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

class PaymentMethodCall(
    private val apiClient: ApiClient,
    private val params: RequestParams
) {
    /**
     * Body decoding sits outside runCatching, so its errors reach the caller unconverted.
     */
    suspend fun execute(): ApiResponse<PaymentMethodDTO> {
        val response = runCatching {
            val apiKey = apiClient.activityRecognition.credentials.apiKey
            // USER and USER_OR_APP ask the token provider for a token scoped to params.path; APP
            // uses the stored app token; NONE omits the Authorization header.
            val bearer = when (params.authMode) {
                AuthMode.USER -> apiClient.activityRecognition.tokenProvider.getToken(
                    TokenProvider.TokenRequest(TokenType.USER, params.path)
                )
                AuthMode.USER_OR_APP -> apiClient.activityRecognition.tokenProvider.getToken(
                    TokenProvider.TokenRequest(TokenType.USER_OR_APP, params.path)
                )
                AuthMode.APP -> apiClient.activityRecognition.credentials.appToken
                AuthMode.NONE -> null
            }
            buildRequest(apiKey, bearer)
        }.getOrElse {
            throw apiClient.toApiException(apiClient.handleError(it), params.isSilent())
        }
        val headers = response.headers
        return ApiResponse(headers, response.body<PaymentMethodDTO>())
    }

    private suspend fun buildRequest(
        apiKey: String?,
        bearer: String?
    ): HttpResponse = apiClient.httpClient.request {
        url(buildUrl())
        method = params.method
        headers {
            buildHeaders(apiKey, bearer).forEach { (key, value) ->
                append(key, value)
            }
        }
        // The content type is JSON unless form fields are sent.
        if (params.body != null || params.queryParams.isEmpty()) {
            contentType(ContentType.Application.Json)
        } else {
            contentType(ContentType.Application.FormUrlEncoded)
        }

        // params.parameters always go into the URL query string, whatever the body is.
        params.parameters.forEach { (key, value) -> parameter(key, value) }

        // A params body wins; otherwise queryParams are form-encoded, dropping entries whose value
        // is null.
        if (params.body != null) {
            setBody(params.body)
        } else if (params.queryParams.isNotEmpty()) {
            setBody(FormDataContent(Parameters.build {
                params.queryParams.forEach { (key, value) ->
                    value?.let { append(key, it) }
                }
            }))
        }
    }

    private fun buildUrl(): String {
        // Absolute paths are used as they are; otherwise the base is prepended without a
        // separator, so base "b/" and path "p" give "b/p", and a null base leaves the path alone.
        val baseUrl = if (params.isAbsoluteUrl) null else apiClient.activityRecognition.baseUrl
        return (baseUrl ?: "") + params.path
    }

    // Extra headers of the request replace default headers with the same name
    private fun buildHeaders(apiKey: String?, bearer: String?): Map<String, String> =
        filterNotNullValues(
            mapOf(
                HttpHeaders.Authorization to bearer?.let { "Bearer $it" },
                HttpHeaders.UserAgent to apiClient.activityRecognition.run { "$appName/$appVersion ($deviceModel; Android $osVersion)" },
                "X-Api-Key" to apiKey
            )
        ) + params.extraHeaders
}
