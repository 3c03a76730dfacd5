package o

import io.ktor.client.call.body
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.ParametersBuilder
import io.ktor.http.contentType

/**
 * Executes an HTTP request using the [ApiClient]'s Ktor HttpClient
 * and wraps the response in an [ApiResponse].
 *
 * Failures while sending the request are passed through the client's
 * error handling and rethrown; the response body is read as [Unit].
 */
suspend fun ApiClient.executeRequest(
    params: RequestParams
): ApiResponse<Unit> {
    // Token fetches also run inside this block, so their failures go through handleError as well.
    val httpResponse = runCatching {
        val apiKey = activityRecognition.credentials.apiKey

        /** Step 1. Resolve access token from granularity */
        val bearerToken: String? = when (params.granularity) {
            Granularity.USER -> activityRecognition.remoteService.fetchAccessToken(
                RemoteService.TokenRequest(TokenScope.USER, params.path)
            )

            Granularity.USER_OR_APP -> activityRecognition.remoteService.fetchAccessToken(
                RemoteService.TokenRequest(TokenScope.USER_OR_APP, params.path)
            )

            // The stored app token is used as is, with no fetch. Other granularities get no token,
            // and nonNullValues then drops the Authorization header.
            Granularity.APP -> activityRecognition.credentials.accessToken
            else -> null
        }

        /** Step 2. Resolve base URL and build full URL */
        val resolvedBaseUrl = if (params.isAnonymous()) {
            // Anonymous requests get no base URL, so params.path must already be a full URL. The
            // same applies when baseUrl is null.
            null
        } else {
            activityRecognition.baseUrl
        } ?: ""
        val fullUrl = "$resolvedBaseUrl${params.path}"

        /** Step 3. Build default headers */
        val defaultHeaders = mapOf(
            HttpHeaders.Authorization to bearerToken?.let { "Bearer $it" },
            HttpHeaders.UserAgent to "${activityRecognition.appName}/" +
                    "${activityRecognition.appVersion} " +
                    "(${activityRecognition.deviceName}; " +
                    "Android ${activityRecognition.osVersion})",
            "X-Api-Key" to apiKey,
        ).filterNotNullValues()

        /** Step 4. Merge default headers with per-request extra headers */
        val mergedHeaders = defaultHeaders + params.extraHeaders

        /** Step 5. Build and execute the Ktor request */
        httpClient.prepareRequest {
            url(fullUrl)
            method = params.httpMethod

            /** Set headers and content type */
            headers {
                // Extra headers replace default headers with the same key in the merged map, so
                // each name is appended once.
                mergedHeaders.forEach { (key, value) ->
                    append(key, value)
                }
            }
            // The content type depends on queryParams, not on body: form-urlencoded only when
            // queryParams has entries, otherwise JSON.
            if (params.queryParams.isEmpty()) {
                contentType(ContentType.Application.Json)
            } else {
                contentType(ContentType.Application.FormUrlEncoded)
            }


            /** Apply query parameters */
            params.parameters.forEach { (key, value) ->
                parameter(key, value)
            }

            /** Set request body if present */
            params.body?.let { body ->
                @Suppress("UNCHECKED_CAST")
                setBody(body as Any)
            } ?: run {
                // An explicit body wins, so queryParams are not sent when body is set, even though
                // the content type above is still form-urlencoded.
                if (params.queryParams.isNotEmpty()) {
                    setBody(
                        FormDataContent(
                            ParametersBuilder().apply {
                                params.queryParams.forEach { (key, value) ->
                                    value ?: return@forEach
                                    append(key, value)
                                }
                            }.build()
                        )
                    )
                }
            }
        }.execute()
    }.getOrElse { throwable ->
        throw handleError(throwable).mapError(params.shouldWrap())
    }

    /** Step 6. Wrap in ApiResponse and return */
    return ApiResponse(
        headers = httpResponse.headers,
        body = httpResponse.body<Unit>(),
    )
}
