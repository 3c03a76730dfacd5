/*
 * Performs one authenticated HTTP call and decodes the reply as
 * SubmitOrderChallengePossibilityDTO, returned together with the response headers. Token choice,
 * URL and headers are prepared first, then the request is sent, and any failure up to receiving
 * the response is rethrown through handleError and toApiException.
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
import io.ktor.http.ParametersBuilder
import io.ktor.http.contentType

internal suspend fun ApiClient.runSuspended(params: RequestParams): ApiResponse<SubmitOrderChallengePossibilityDTO> {
    return try {
        val apiKey = activityRecognition.credentials.apiKey
        // USER and USER_OR_APP fetch a token scoped to the request path, APP reuses the stored
        // access token, and NONE leaves the Authorization entry null.
        val token = when (params.granularity) {
            Granularity.USER -> activityRecognition.remoteService.fetchToken(RemoteService.TokenRequest(TokenScope.USER, params.path))
            Granularity.USER_OR_APP -> activityRecognition.remoteService.fetchToken(RemoteService.TokenRequest(TokenScope.USER_OR_APP, params.path))
            Granularity.APP -> activityRecognition.credentials.accessToken
            Granularity.NONE -> null
        }

        // Public requests use the path as it is, without the configured base URL
        val baseUrl = if (params.skipBaseUrl()) "" else activityRecognition.baseUrl
        // A null base URL falls back to the bare path, so base null with path "/x" gives "/x".
        val url = (baseUrl ?: "") + params.path
        // Entries from params.headers are added last, so on a duplicate key they replace the
        // computed header.
        val requestHeaders = mapOf(
            HttpHeaders.Authorization to token?.let { "Bearer $it" },
            HttpHeaders.UserAgent to "${activityRecognition.appName}/${activityRecognition.appVersion} " +
                    "(${activityRecognition.deviceModel}; Android ${activityRecognition.osVersion})",

            "X-Api-Key" to apiKey
        ).filterNotNullValues() + params.headers

        httpClient().request(url) {
            method = params.method
            headers { requestHeaders.forEach { (key, value) -> append(key, value) } }
            // Any non-empty queryParams selects form encoding, even when an explicit body is set.
            contentType(if (params.queryParams.isEmpty()) ContentType.Application.Json else ContentType.Application.FormUrlEncoded)
            params.parameters.forEach { parameter(it.first, it.second) }
            params.body.let { body ->
                if (body == null) {
                    // Without an explicit body, non-null form fields are sent url-encoded
                    if (params.queryParams.isNotEmpty()) setBody(FormDataContent(params.queryParams.fold(ParametersBuilder()) { r, i -> i.second?.let { v -> r.append(i.first, v) }; r }.build()))
                } else {
                    setBody(body)
                }
            }
        }
    } catch (err: Throwable) {
        // Decoding the body happens after this catch, so decode errors are not wrapped.
        throw toApiException(handleError(err), params.shouldReport())
    }.let { response ->
        ApiResponse(response.headers, response.call.body<SubmitOrderChallengePossibilityDTO>())
    }
}
