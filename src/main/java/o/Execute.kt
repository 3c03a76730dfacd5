/*
 * Sends one HTTP request described by the given parameters and returns the response headers with
 * the body decoded as T. It picks the bearer token by granularity and builds the URL from the base
 * URL and the path. It merges default headers with the extra headers. It sets either the given
 * body or a form body built from the query params. Failures up to and including the call are
 * mapped and rethrown.
 */
package o

import io.ktor.client.call.body
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import io.ktor.http.contentType

internal suspend inline fun <reified T> ApiClient.execute(params: RequestParams): ApiResponse<T> {
    val response: HttpResponse = try {
        val apiKey: String? = activityRecognition.settings.apiKey
        // USER and USER_OR_APP fetch a token for this path from the remote service, APP reuses the
        // stored access token, and NONE sends no Authorization header.
        val token: String? = when (params.granularity) {
            Granularity.USER -> activityRecognition.remoteService.fetchToken(
                RemoteService.TokenRequest(TokenScope.USER, params.path)
            )
            Granularity.USER_OR_APP -> activityRecognition.remoteService.fetchToken(
                RemoteService.TokenRequest(TokenScope.USER_OR_APP, params.path)
            )
            Granularity.APP -> activityRecognition.settings.accessToken
            Granularity.NONE -> null
        }
        // Absolute paths are used unchanged; any other path is appended to the base URL.
        val prefix: String = activityRecognition.baseUrl.takeUnless { params.isAbsolute } ?: ""

        val fullUrl = "$prefix${params.path}"

        // Entries with a null value, such as a missing token or API key, are dropped. Extra
        // headers are added afterwards, so one with the same name replaces the default.
        val hdrs = mapOf(
            HttpHeaders.Authorization to (token?.let { "Bearer $it" }),
            HttpHeaders.UserAgent to "${activityRecognition.appName}/${activityRecognition.appVersion} " +
                    "(${activityRecognition.deviceModel}; Android ${activityRecognition.osVersion})",
            "X-Api-Key" to apiKey
        ).filterNotNullValues() + params.extraHeaders

        // Build and perform request via Ktor
        val call = httpClient().prepareRequest {
            url(fullUrl)
            method = params.method
            // This must run before contentType, because HeadersInitializer clears the builder and would
            // erase Content-Type.
            headers(HeadersInitializer(hdrs))

            // Form-encoded when query params are given, JSON otherwise
            if (params.queryParams.isEmpty()) contentType(ContentType.Application.Json)
            else contentType(ContentType.Application.FormUrlEncoded)
            params.parameters.forEach { (k, v) -> parameter(k, v) }

            // An explicit body takes precedence; the query params are form-encoded only when no
            // body is set.
            params.body?.let { body ->
                setBody(body)
            } ?: params.queryParams.takeIf { it.isNotEmpty() }?.let { map ->
                setBody(
                    FormDataContent(
                        Parameters.build {
                            // Params with a null value are left out of the form.
                            map.forEach { (k, v) -> v?.let { append(k, it) } }
                        }
                    )
                )
            }
        }
        // Execute
        call.execute()

    } catch (t: Throwable) {
        throw toApiException(mapError(t), params.wrapErrors)
    }

    // Decoding happens outside the try, so a decoding failure is not mapped.
    return ApiResponse<T>(
        headers = response.headers,
        body = response.body<T>()
    )
}
