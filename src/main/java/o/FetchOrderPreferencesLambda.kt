/*
 * Sends one authenticated HTTP request described by RequestParams through the ApiClient's HTTP
 * client and returns the response headers and decoded OrderPreferencesDTO body as an ApiResponse.
 * The invoke method gets an API key and, depending on granularity, a bearer token. It then builds
 * the URL, user agent and headers, and sets the method, content type, query parameters and body. A
 * failure while building or sending goes through the client's handleError and toApiException and
 * is rethrown.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.OrderPreferencesDTO
import io.ktor.client.call.body
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import io.ktor.http.contentType
import io.ktor.http.content.OutgoingContent

class FetchOrderPreferencesLambda(private val client: ApiClient, private val params: RequestParams) {
    suspend operator fun invoke(): ApiResponse<OrderPreferencesDTO> {
        // Only the request itself is guarded; failures are mapped by the client before being thrown
        val response: HttpResponse = runCatching {
            val apiKey = client.activityRecognition.credentials().apiKey()

            // USER and USER_OR_APP request a token from the remote service scoped to the request
            // path, APP uses the stored access token, and any other granularity yields null.
            val token = when (params.granularity()) {
                Granularity.USER -> client.activityRecognition.remoteService()
                    .requestToken(RemoteService.TokenRequest(TokenScope.USER, params.path()))
                Granularity.USER_OR_APP -> client.activityRecognition.remoteService()
                    .requestToken(RemoteService.TokenRequest(TokenScope.USER_OR_APP, params.path()))
                Granularity.APP -> client.activityRecognition.credentials().accessToken()
                else -> null
            }

            // For anonymous requests the base URL is dropped, so the URL is the path alone.
            val baseUrl = client.activityRecognition.baseUrl().takeUnless { params.isAnonymous() } ?: ""
            val url = baseUrl + params.path()
            val agent =
                "${client.activityRecognition.appName()}/${client.activityRecognition.appVersion()} (${client.activityRecognition.deviceModel()}; Android ${client.activityRecognition.osVersion()})"

            // Extra headers are merged last, so one sharing a name with a built header replaces
            // it, since Kotlin map plus keeps the right-hand value.
            val requestHeaders = filterNotNullValues(
                mapOf(
                    HttpHeaders.Authorization to token?.let { "Bearer $it" },
                    HttpHeaders.UserAgent to agent,
                    "X-Api-Key" to apiKey
                )
            ) + params.extraHeaders()

            client.httpClient().request(url) {
                method = params.httpMethod()
                headers { requestHeaders.forEach { (name, value) -> append(name, value) } }

                // Form fields switch the content type from JSON to form-encoded.
                contentType(if (params.queryParams.isEmpty()) ContentType.Application.Json else ContentType.Application.FormUrlEncoded)

                params.parameters().forEach { (key, value) ->
                    parameter(key, value)
                }

                // A body from params takes precedence, and form fields become the body only when
                // it is null; fields with null values are skipped.
                params.body()?.let { body ->
                    when (body) {
                        is OutgoingContent -> setBody(body)
                        else -> setBody(body)
                    }
                } ?: run {
                    if (params.queryParams.isNotEmpty()) setBody(
                        FormDataContent(
                            Parameters.build {
                                params.queryParams.forEach { (key, value) -> value?.let { append(key, value) } }
                            }
                        )
                    )
                }
            }
        }.getOrElse { e ->
            throw client.toApiException(client.handleError(e), params.forceAuth)
        }

        // The body is decoded outside runCatching, so a decoding failure propagates without going
        // through handleError.
        return ApiResponse(
            headers = response.headers,
            body = response.body()
        )
    }
}
