/*
 * Sends one HTTP request described by RequestParams and returns the response headers and decoded
 * body. It picks a bearer token by granularity, then prefixes the base URL unless the path is
 * absolute. Default headers are merged with params.headers, and the caller's value wins on a
 * shared key. Any failure is turned into an ApiException before it is thrown.
 */
package o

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

suspend fun ApiClient.execute(params: RequestParams): ApiResponse<Unit> {
    val response = try {
        val apiKey = activityRecognition.config.apiKey
        // PER_USER and PER_USER_OR_APP fetch a token for this path on every call, REFRESH reuses
        // the configured access token, and NONE leaves it null.
        val token = when (params.granularity) {
            Granularity.PER_USER -> activityRecognition.remoteService.fetchToken(RemoteService.TokenRequest(TokenScope.USER, params.path))
            Granularity.PER_USER_OR_APP -> activityRecognition.remoteService.fetchToken(
                RemoteService.TokenRequest(TokenScope.USER_OR_APP, params.path)
            )
            Granularity.REFRESH -> activityRecognition.config.accessToken
            Granularity.NONE -> null
        }
        val base = if (params.isAbsoluteUrl) null else activityRecognition.baseUrl
        val url = "${base ?: ""}${params.path}"

        val combinedHeaders =
            mapOf(
                HttpHeaders.Authorization to token?.run { "Bearer $this" },
                HttpHeaders.UserAgent to "${activityRecognition.appName}/${activityRecognition.version} (${activityRecognition.device}; Android ${activityRecognition.osVersion})",
                "X-Api-Key" to apiKey
            ).withoutNulls() + params.headers

        httpClient
            .request(url) {
                method = params.method
                headers(HeadersCopyLambda(combinedHeaders))
                // Non-empty queryParams select form encoding even when an explicit body is also
                // set.
                contentType(if (params.queryParams.isEmpty()) ContentType.Application.Json else ContentType.Application.FormUrlEncoded)
                for ((name, value) in params.parameters) parameter(name, value)
                when {
                    params.body != null -> setBody(params.body)
                    params.queryParams.isNotEmpty() -> {
                        val body = FormDataContent(
                            Parameters.build {
                                for ((k, v) in params.queryParams) {
                                    // Null values are skipped rather than sent as empty fields.
                                    if (v != null) append(k, v)
                                }
                            }
                        )
                        setBody(body)
                    }
                    else -> { }
                }
            }
    } catch (e: Throwable) {
        // Token fetching, URL building and sending all pass through here, and logErrors decides
        // whether the error is logged.
        throw e.recoverError().toApiException(log = params.logErrors)
    }

    // Body decoding runs outside the try, so its errors are not converted.
    return ApiResponse(response.headers, response.body())
}
