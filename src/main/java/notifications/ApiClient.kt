/*
 * Builds and executes one ktor HTTP call from a RequestParams description and returns the response
 * headers in an ApiResponse. It picks a token by auth mode, builds the URL, merges the default and
 * extra headers, then sets the content type, query parameters and body before executing. Settings
 * come from repeated getActivityRecognition calls. Any failure passes through handleError and then
 * toApiException before it is rethrown.
 */
package notifications

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import io.ktor.http.contentType
import io.ktor.http.content.NullBody
import io.ktor.http.content.OutgoingContent
import o.ApiClientSettings as ApiConfig
import o.ApiResponse
import o.AuthMode
import o.RemoteService
import o.RequestParams
import o.TokenScope
import o.filterNotNullValues

class ApiClient {
    protected fun httpClient(): HttpClient = TODO()

    protected suspend fun handleError(throwable: Throwable): Throwable = TODO()

    protected fun getActivityRecognition(): ApiConfig = TODO()

    protected fun toApiException(throwable: Throwable, result: Boolean): Throwable = TODO()

    protected  suspend fun sendRequest(
        requestParams: RequestParams
    ): ApiResponse<Unit> {
        val response = try {
            val key = getActivityRecognition().credentials().apiKey()
            // USER and USER_OR_APP fetch a token from tokenService, scoped to the request path.
            // APP uses the stored access token, and NONE leaves the token null so no Authorization
            // header is sent.
            val token = when(requestParams.authMode()) {
                AuthMode.USER -> getActivityRecognition().tokenService.fetchToken(RemoteService.TokenRequest(TokenScope.USER, requestParams.path()))
                AuthMode.USER_OR_APP -> getActivityRecognition().tokenService.fetchToken(RemoteService.TokenRequest(TokenScope.USER_OR_APP, requestParams.path()))
                AuthMode.APP -> getActivityRecognition().credentials().accessToken()
                AuthMode.NONE -> {
                    null
                }
            }
            // Absolute paths are used as they are; relative ones get the base URL in front
            val url = ((if (!requestParams.isAbsoluteUrl()) getActivityRecognition().baseUrl() else null) ?: "") + "${requestParams.path()}"
            // filterNotNullValues drops the headers with null values. The extra headers are added
            // on the right of the map plus, so an extra header with the same name replaces the
            // default one.
            val params = mapOf(
                HttpHeaders.Authorization to token?.let { "Bearer $it" },
                HttpHeaders.UserAgent to "${getActivityRecognition().appName()}/${getActivityRecognition().appVersion()} (${getActivityRecognition().deviceModel()}; Android ${getActivityRecognition().osVersion()})",
                "X-Api-Key" to key
            ).filterNotNullValues() + requestParams.getExtraHeaders()
            httpClient().prepareRequest {
                url(url)
                method = requestParams.httpMethod()
                headers {
                    // Values from getExtraHeaders can still be null, so those entries are skipped
                    // here.
                    params.forEach { (key, value) ->
                        value?.let { append(key, it) }
                    }
                }
                // The content type depends only on getQueryParams: none means JSON, and any means
                // form-urlencoded, even when an explicit body is set.
                if (requestParams.getQueryParams().isEmpty()) {
                    contentType(ContentType.Application.Json)
                } else {
                    contentType(ContentType.Application.FormUrlEncoded)
                }
                // getParameters go into the URL query, separately from getQueryParams, which feed
                // the form body.
                requestParams.getParameters().forEach { (key, value) ->
                    parameter(key, value)
                }
                // An explicit body takes priority. A form body is built only when there is no body
                // and getQueryParams is non-empty, and pairs with null values are left out.
                if (requestParams.body() != null) {
                    when (val body = requestParams.body()) {
                        null -> setBody(NullBody)
                        is OutgoingContent -> setBody(body)
                        else -> setBody(body)
                    }
                } else {
                    if (requestParams.getQueryParams().isNotEmpty()) {
                        val values = Parameters.build { requestParams.getQueryParams().forEach { record -> record.second?.let { append(record.first, it) } } }
                        setBody(FormDataContent(values))
                    }
                }
            }.execute()
        } catch (throwable: Throwable) {
            // handleError runs first, and its result is converted with forceAuth passed along.
            throw toApiException(handleError(throwable), requestParams.forceAuth)
        }
        // The body is read as Unit, so the headers are the only response data returned.
        return ApiResponse(response.headers, response.call.body())
    }
}
