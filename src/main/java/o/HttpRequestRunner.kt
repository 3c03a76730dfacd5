/*
 * Sends one HTTP request through the client's configured HTTP client and returns the response
 * headers in an ApiResponse. It picks an access token by granularity, then sets the URL, headers,
 * query parameters and body on a request builder and executes it. Any exception along the way goes
 * through handleFailure and toApiException and is rethrown.
 */
package o

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import io.ktor.http.contentType
import io.ktor.http.content.OutgoingContent

suspend fun ApiClient.httpRequestRunner(params: RequestParams): ApiResponse<Unit> {
    return runCatching {
        val apiKey: String = activityRecognition.tokenStore.apiKey
        // The granularity ordinal maps to a case code. Codes 1 and 2 fetch a path-scoped token
        // from the remote service, 3 uses the stored token, and 4 sends no Authorization header.
        val accessToken: String? = when (GranularityCodeMap.switchMapGranularity[params.granularity.ordinal]) {
            1 -> activityRecognition.remoteService.requestToken(
                RemoteService.Stub(TokenScope.USER, params.path)
            )
            2 -> activityRecognition.remoteService.requestToken(
                RemoteService.Stub(TokenScope.USER_OR_APP, params.path)
            )
            3 -> activityRecognition.tokenStore.accessToken
            4 -> null
            else -> throw NoWhenBranchMatchedException()
        }

        // A full URL in the path replaces the configured base URL
        val baseUrl: String? = activityRecognition.baseUrl.takeUnless { params.isAbsoluteUrl }
        val endpointPath = params.path
        val requestUrl = (baseUrl ?: "") + endpointPath

        val rawHeaders = mapOf<String, String?>(
            HttpHeaders.Authorization to (if (accessToken != null) "Bearer $accessToken" else null),
            HttpHeaders.UserAgent to
                activityRecognition.appName + "/" + activityRecognition.appVersion +
                " (" + activityRecognition.deviceModel + "; Android " + activityRecognition.osVersion + ")",
            "X-Api-Key" to apiKey
        )
        // Null values, such as a missing Authorization, are dropped first. Extra headers are added
        // afterwards, so an extra header with the same key replaces the default.
        val combinedHeaders = rawHeaders.filterNotNullValues() + params.extraHeaders

        val client = httpClient
        val builder = HttpRequestBuilder().apply {
            url(requestUrl)
            method = params.httpMethod
            headers(HeaderCopier(combinedHeaders))
            // Sets the content type to form-encoded when queryParams has entries and to JSON
            // otherwise.
            if (params.queryParams.isEmpty()) {
                contentType(ContentType.Application.Json)
            } else {
                contentType(ContentType.Application.FormUrlEncoded)
            }
        }

        params.parameters.forEach { (key, value) ->
            builder.parameter(key, value)
        }

        val bodyValue = params.body
        // An explicit body takes precedence; queryParams become a form body only when body is
        // null, and entries with null values are skipped.
        if (bodyValue == null) {
            if (params.queryParams.isNotEmpty()) {
                val formParams = Parameters.build {
                    params.queryParams
                        .filter { (_, value) -> value != null }
                        .forEach { (key, value) ->
                            this.append(key, value as String)
                        }
                }
                val formContent = FormDataContent(formParams)
                builder.setBody(formContent)
            }
        } else {
            when (bodyValue) {
                is OutgoingContent -> builder.setBody(bodyValue)
                else -> builder.setBody(bodyValue)
            }
        }

        // Failures from the token lookup, request building or execution all reach onFailure. On
        // success the body is read as Unit and the headers are kept.
        HttpStatement(builder, client).execute()
    }.fold(
        onSuccess = { response ->
            ApiResponse(response.headers, response.body<Unit>())
        },
        onFailure = { throwable ->
            throw toApiException(handleFailure(throwable), params.authRequired)
        }
    )
}
