/*
 * Builds and runs one HTTP request from RequestParams through the client's httpClient, and returns
 * the response headers with the body decoded as T. It first picks a bearer token by granularity.
 * Inside prepareRequest it then sets the URL, method, headers, content type, query parameters and
 * body before executing. Failures up to execution go through onFailure and are rethrown.
 */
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

suspend inline fun <reified T : Any> ApiClient.sendRequest(
    params: RequestParams,
): ApiResponse<T> {
    // Only failures up to the executed request are mapped; decoding the body is left as is.
    val response = try {
        val apiKey = config.session.apiKey
        // USER and USER_OR_APP request a token scoped to the request path, APP reuses the session
        // token, and NONE leaves the Authorization value null.
        val accessToken = when (params.granularity) {
            Granularity.USER -> config.remoteService.requestToken(
                scope = RemoteService.TokenRequest(TokenScope.USER, params.path)
            )
            Granularity.USER_OR_APP -> config.remoteService.requestToken(
                scope = RemoteService.TokenRequest(TokenScope.USER_OR_APP, params.path)
            )
            Granularity.APP -> config.session.accessToken
            Granularity.NONE -> null
        }

        // With requiresAuth set, no base is prefixed: orEmpty turns null into an empty string, so
        // params.path is used as the whole URL.
        val baseUrl = if (params.requiresAuth) null else config.baseUrl

        httpClient.prepareRequest {
            url(baseUrl.orEmpty() + params.path)
            method = params.httpMethod

            // Map plus lets params.headers win on a duplicate name, so they can replace the
            // Authorization, User-Agent or X-Api-Key value.
            headers(
                HeadersInitializer(
                    filterNotNullValues(
                        mapOf(
                            HttpHeaders.Authorization to accessToken?.let { "Bearer $it" },
                            HttpHeaders.UserAgent to "${config.appName}/${config.appVersion} (${config.deviceModel}; Android ${config.osVersion})",
                            "X-Api-Key" to apiKey,
                        )
                    ) + params.headers
                )
            )

            // Form encoding is chosen only when queryParams are sent as the body, with no body set.
            contentType(
                if (params.body == null && params.queryParams.isNotEmpty()) {
                    ContentType.Application.FormUrlEncoded
                } else {
                    ContentType.Application.Json
                }
            )

            // Each entry of parameters is added to the URL query string, whatever body is sent.
            params.parameters.forEach { (key, value) -> parameter(key, value) }

            // A set body takes precedence, so queryParams are ignored whenever a body is present.
            if (params.body != null) {
                setBody(params.body)
            } else if (params.queryParams.isNotEmpty()) {
                val postData = ParametersBuilder()

                // Null-valued entries are skipped, so they never reach the form body.
                params.queryParams.forEach { (key, value) ->
                    if (value != null) postData.append(key, value)
                }

                setBody(FormDataContent(postData.build()))
            }
        }.execute()
    } catch (e: Throwable) {
        throw onFailure(e).toApiException(params.isSilent())
    }

    return ApiResponse(response.headers, response.body<T>())
}
