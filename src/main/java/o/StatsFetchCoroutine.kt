/*
 * Performs a request described by a RequestParams and returns the raw response's headers and body
 * as an ApiResponse. fetch delegates to execute and converts any thrown error through
 * client.handleError and toApiException. execute selects a token using the GranularityCases table,
 * resolves the URL against the base unless the path is absolute, and builds headers before the
 * Ktor request block applies method, content type, query parameters and body.
 */
package o

import app.GranularityCases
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

internal class StatsFetchCoroutine(
    private val client: ApiClient,
    private val params: RequestParams
) {
    /**
     * Only execute sits inside the try, so a failure while reading the body propagates
     * unconverted.
     */
    suspend fun fetch(): ApiResponse<HttpResponse> {
        val response = try {
            execute()
        } catch (error: Throwable) {
            val handledError = client.handleError(error)
            throw client.toApiException(handledError, params.shouldReport())
        }
        return ApiResponse(
            headers = response.headers,
            body = response.call.body<HttpResponse>()
        )
    }

    private suspend fun token(): String? {
        // The ordinal of params.granularity maps to a code. Codes 1 and 2 fetch a remote token for
        // the path with USER or USER_OR_APP scope, 3 uses the configured refresh token and 4 sends
        // none. Unmapped codes throw NoWhenBranchMatchedException.
        return when (GranularityCases.`$SwitchMap$o$Granularity`[params.granularity.ordinal]) {
            1 -> client.activityRecognition.remoteService.fetchToken(
                request = RemoteService.TokenRequest(
                    scope = TokenScope.USER,
                    path = params.path
                )
            )
            2 -> client.activityRecognition.remoteService.fetchToken(
                request = RemoteService.TokenRequest(
                    scope = TokenScope.USER_OR_APP,
                    path = params.path
                )
            )
            3 -> client.activityRecognition.config.refreshToken
            4 -> null
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private suspend fun execute(): HttpResponse {
        val apiKey = client.activityRecognition.config.apiKey
        val token = token()

        val basePath = client.activityRecognition.baseUrl

        val resolvedBase = if (params.isAbsolute()) null else basePath

        // With a relative path the base is prepended verbatim, e.g. "B" + "/p" gives "B/p". With
        // an absolute path only the path is used.
        val url = (resolvedBase ?: "") + params.path

        // Entries with null values, such as Authorization when token is null, are filtered out
        // before extraHeaders is added. Keys present in both take the extraHeaders value.
        val combinedHeaders = filterNotNullValues(
            mapOf(
                HttpHeaders.Authorization to (if (token != null) "Bearer $token" else null),
                HttpHeaders.UserAgent to (
                    client.activityRecognition.appName +
                        "/" +
                        client.activityRecognition.appVersion +
                        " (" +
                        client.activityRecognition.deviceName +
                        "; Android " +
                        client.activityRecognition.osVersion +
                        ")"
                    ),
                "X-Api-Key" to apiKey
            )
        ) + params.extraHeaders
        return client.httpClient.request {
            url(url)
            method = params.method
            // The lambda clears existing headers, so it has to run before contentType, which
            // appends its own header afterwards.
            headers(HeadersFillerLambda(combinedHeaders))
            // An explicit body or empty queryParams is sent as JSON, otherwise as a form.
            if (params.body != null || params.queryParams.isEmpty()) {
                contentType(ContentType.Application.Json)
            } else {
                contentType(ContentType.Application.FormUrlEncoded)
            }
            params.parameters.forEach { (k, v) -> parameter(k, v) }
            // The body has priority. Non-null queryParams pairs become a form body only when no
            // body exists, and otherwise the request carries no body.
            if (params.body != null) {
                setBody(params.body)
            } else if (params.queryParams.isNotEmpty()) {
                val parameters = Parameters.build {
                    params.queryParams.forEach {
                        if (it.second != null) append(it.first, it.second!!)
                    }
                }
                setBody(FormDataContent(parameters))
            }
        }
    }
}
