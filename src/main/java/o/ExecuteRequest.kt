/*
 * Sends one HTTP call described by a RequestParams through the ApiClient's Ktor client and returns
 * the reply headers with a Unit body. The request's granularity decides where the bearer token
 * comes from. The URL, headers, query parameters and body are then set on a fresh builder. Any
 * throwable raised while preparing or executing the call goes through the client's mapError and is
 * rethrown with the request's retry flag.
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

suspend fun executeRequest(
    apiClient: ApiClient,
    request: RequestParams
): ApiResponse<Unit> {
    // Any failure while preparing or executing the call is mapped by the client and rethrown.
    val response = runCatching {
        val config = apiClient.activityRecognition
        val clientState = config.credentials
        val apiKey = clientState.apiKey()

        val bearerScope = request.granularity()
        // USER and USER_OR_APP fetch a token scoped to the request path from the remote service,
        // APP reuses the stored access token, and NONE leaves the token null.
        val bearerToken = when (bearerScope) {
            Granularity.USER ->
                config.remoteService().fetchToken(TokenProvider.TokenRequest(TokenScope.USER, request.path()))

            Granularity.USER_OR_APP ->
                config.remoteService().fetchToken(TokenProvider.TokenRequest(TokenScope.USER_OR_APP, request.path()))

            Granularity.APP ->
                clientState.accessToken()

            Granularity.NONE ->
                null
        }

        // Absolute paths are used as given; otherwise the path is appended to the base URL with no
        // separator added.
        val baseUrl = if (request.isAbsoluteUrl) null else config.baseUrl
        val resolvedUrl = (baseUrl ?: "") + request.path()

        // request.headers is added last, so a key it shares with the defaults replaces the default
        // value. User-Agent reads appName/appVersion (deviceModel; Android osVersion).
        val combinedHeaders = (filterNotNullValues(mapOf(
            HttpHeaders.Authorization to bearerToken?.let { "Bearer $it" },
            HttpHeaders.UserAgent to StringBuilder()
                .append(config.appName()).append('/').append(config.appVersion())
                .append(' ').append('(').append(config.deviceModel()).append(';')
                .append(' ').append("Android").append(' ').append(config.osVersion())
                .append(')').toString(),
            "X-Api-Key" to apiKey
        )) + request.headers)

        val client = apiClient.httpClient()
        val builder = HttpRequestBuilder().apply {
            url(resolvedUrl)
            method = request.httpMethod()
            headers {
                // Clearing first means only combinedHeaders are sent.
                clear()
                for ((headerName, value) in combinedHeaders) {
                    append(headerName, value)
                }
            }
            // Form fields switch the content type to form-encoded even when a body is also set.
            if (request.formFields().isNotEmpty()) {
                contentType(ContentType.Application.FormUrlEncoded)
            } else {
                contentType(ContentType.Application.Json)
            }
            for ((k, v) in request.parameters()) {
                parameter(k, v)
            }
            // An explicit body wins, and form fields are encoded only when body is null, skipping
            // null values.
            if (request.body() != null) {
                setBody(request.body())
            } else if (request.formFields().isNotEmpty()) {
                val form = Parameters.build {
                    for ((k, v) in request.formFields()) {
                        if (v != null) {
                            append(k, v)
                        }
                    }
                }
                setBody(FormDataContent(form))
            }
        }

        HttpStatement(builder, client).execute()
    }.getOrElse { err ->
        throw apiClient.toApiException(apiClient.mapError(err), request.isRetryable())
    }
    // Reading the body runs outside runCatching, so its failures skip mapError.
    return ApiResponse(response.headers, response.body<Unit>())
}
