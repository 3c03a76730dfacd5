/*
 * Sends an authenticated request for email preferences, decodes the reply into EmailPreferencesDTO
 * and returns it together with the response headers. The bearer token comes from the granularity
 * of the params, and the computed headers are merged with the params' own headers. The body is the
 * raw body if one is given, otherwise a form built from the non-null query params, otherwise
 * nothing.
 */
package app

import com.jaldara.emea.profile_kmm.data.remote.model.EmailPreferencesDTO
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
import o.ApiClient
import o.ApiResponse
import o.Granularity
import o.RemoteService
import o.RequestParams
import o.TokenScope
import o.filterNotNullValues

// Builds and sends the email preferences request. A failure while building or sending it is
// mapped by the client before it is rethrown; reading the body happens outside that mapping.
internal suspend fun ApiClient.fetchEmailPreferences(
    params: RequestParams,
): ApiResponse<EmailPreferencesDTO> {
    val response = runCatching {
        val apiKey = activityRecognition.credentials().apiKey()
        // USER and USER_OR_APP fetch a token from the remote service, scoped to the request path.
        // APP reuses the stored access token, and NONE leaves the token null so no Authorization
        // header is sent.
        val bearerToken: String? = when (params.granularity()) {
            Granularity.USER -> {
                activityRecognition.remoteService().fetchToken(
                    RemoteService.TokenRequest(TokenScope.USER, params.path())
                )
            }
            Granularity.USER_OR_APP -> {
                activityRecognition.remoteService().fetchToken(
                    RemoteService.TokenRequest(TokenScope.USER_OR_APP, params.path())
                )
            }
            Granularity.APP -> activityRecognition.credentials().accessToken()
            Granularity.NONE -> null
        }

        // An absolute path is used as it is. Otherwise the base is put in front, so base "B" with
        // path "/p" gives "B/p".
        val base = if (params.isAbsolute()) null else activityRecognition.baseUrl()
        val url = "${base.orEmpty()}${params.path()}"
        // Entries with null values, such as a missing token, are dropped. Because map plus lets
        // the right side win, any key in params.headers() replaces the computed header of the same
        // name.
        val requestHeaders = mapOf(
            HttpHeaders.Authorization to bearerToken?.let { "Bearer $it" },
            HttpHeaders.UserAgent to activityRecognition.appName() + "/" + activityRecognition.appVersion() + " (" +
                activityRecognition.deviceModel() + "; Android " + activityRecognition.osVersion() + ")",
            "X-Api-Key" to apiKey,
        ).filterNotNullValues() + params.headers()

        val client = httpClient()
        client.request {
            url(url)
            method = params.method()
            headers {
                requestHeaders.forEach { (key, value) -> append(key, value) }
            }
            // The form content type is chosen only when there is no raw body and query params
            // exist, which matches the form body built below. Every other request is labelled
            // JSON, even one with no body.
            if (params.body() == null && params.queryParams().isNotEmpty()) {
                contentType(ContentType.Application.FormUrlEncoded)
            } else {
                contentType(ContentType.Application.Json)
            }
            // These parameters go into the URL query string, separately from queryParams(), which
            // only feed the form body.
            for ((key, value) in params.parameters()) {
                parameter(key, value)
            }
            val rawBody = params.body()
            if (rawBody != null) {
                setBody(rawBody)
            } else if (params.queryParams().isNotEmpty()) {
                val mappedParams = Parameters.build {
                    params.queryParams().forEach { (key, value) ->
                        if (value != null) {
                            append(key, value.toString())
                        }
                    }
                }
                setBody(FormDataContent(mappedParams))
            }
        }
    }.getOrElse { throwable ->
        throw toApiException(parseError(throwable), params.errorContext())
    }
    // A failure while decoding the body is not passed through toApiException and propagates as it
    // was thrown.
    val dto = response.body<EmailPreferencesDTO>()
    return ApiResponse(response.headers, dto)
}
