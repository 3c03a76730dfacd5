/*
 * Sends one HTTP request described by RequestParams through the client's Ktor client and decodes
 * the reply as a SubmitOrderChallengePossibilityDTO. Credentials and headers are resolved first,
 * then query parameters and either a raw or form body are attached. Any failure while building or
 * sending is passed through mapError and rethrown via toApiException with the request's retryable
 * flag.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.SubmitOrderChallengePossibilityDTO
import io.ktor.client.call.body
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import io.ktor.http.contentType

suspend fun ApiClient.fetchChallenge(params: RequestParams): ApiResponse<SubmitOrderChallengePossibilityDTO> {
    val response = runCatching {
        val apiKey = configuration.credentials.apiKey
        // USER and USER_OR_APP ask the token provider for a token scoped to this path, APP uses
        // the stored app token, and NONE leaves the token null, so no Authorization header is
        // sent.
        val token = when (params.authType) {
            AuthType.USER -> configuration.tokenProvider.getToken(TokenProvider.Request(TokenScope.USER, params.path))
            AuthType.USER_OR_APP -> configuration.tokenProvider.getToken(TokenProvider.Request(TokenScope.USER_OR_APP, params.path))
            AuthType.APP -> configuration.credentials.appToken
            AuthType.NONE -> null
        }
        // Absolute paths are sent without the configured base URL
        val url = "${configuration.baseUrl.takeUnless { params.isAbsoluteUrl } ?: ""}${params.path}"
        // params.headers is added last, so a caller header with the same name replaces the default
        // one.
        val headerMap = filterNotNullValues(
            mapOf(
                HttpHeaders.Authorization to token?.let { "Bearer $it" },
                HttpHeaders.UserAgent to "${configuration.appName}/${configuration.appVersion} (${configuration.deviceModel}; Android ${configuration.osVersion})",
                "X-Api-Key" to apiKey,
            )
        ) + params.headers
        client
            .request(url) {
                method = params.method
                headers {
                    headerMap.forEach { (k, v) -> append(k, v) }
                }
                when {
                    // An empty form means JSON; any form entry switches the request to
                    // form-urlencoded.
                    params.form.isEmpty() -> {
                        contentType(ContentType.Application.Json)
                    }
                    else -> {
                        contentType(ContentType.Application.FormUrlEncoded)
                    }
                }
                params.parameters.forEach { parameter(it.first, it.second) }
                // A non-null body wins; the form is encoded only when body is null.
                if (params.body != null) {
                    setBody(params.body)
                } else if (params.form.isNotEmpty()) {
                    val parameters = Parameters.build {
                        for (pair in params.form) {
                            // Form entries with null values are dropped, so their keys are not
                            // sent at all.
                            if (pair.second == null) continue
                            append(pair.first, pair.second!!)
                        }
                    }
                    setBody(FormDataContent(parameters))
                }
            }
    }.getOrElse { throwable ->
        throw toApiException(mapError(throwable), params.retryable)
    }
    val headers = response.headers
    // Decoding runs outside runCatching, so its errors are not passed through toApiException.
    val data: SubmitOrderChallengePossibilityDTO = response.body()
    return o.ApiResponse(headers, data)
}
