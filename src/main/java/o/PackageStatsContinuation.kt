/*
 * Builds and sends one HTTP request described by a RequestParams value, then decodes the reply as
 * a MenuDTO. fetch chooses an access token from the request's granularity, assembles the URL,
 * headers and body, and sends them through apiClient.httpClient. fetchMenu wraps fetch, converts
 * any failure into the client's API exception, and returns the response headers with the decoded
 * body.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.MenuDTO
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

public class PackageStatsContinuation internal constructor(
    private val apiClient: ApiClient,
    private val params: RequestParams
) {

    public suspend fun fetchMenu(): ApiResponse<MenuDTO> {
        val result = runCatching { fetch() }
        // Failures are mapped by the client before being rethrown
        result.exceptionOrNull()?.let { exception ->
            throw apiClient.toApiException(apiClient.mapError(exception), params.retryOnFailure())
        }
        // This cannot throw, because the failure case has already thrown above.
        val response = result.getOrThrow()
        // Decoding happens outside runCatching, so a body that fails to decode is not passed
        // through mapError.
        return ApiResponse(response.headers, response.call.body<MenuDTO>())
    }

    public suspend fun fetch(): HttpResponse {
        val config = apiClient.activityRecognition
        val apiKey = config.config.apiKey
        // USER and USER_OR_APP ask remoteService for a token scoped to the request path, APP
        // reuses the stored token, and NONE leaves accessToken null, which makes the Authorization
        // value null.
        val accessToken = when (params.granularity) {
            Granularity.USER -> {
                config.remoteService.fetchToken(
                    RemoteService.TokenRequest(scope = TokenScope.USER, path = params.path)
                )
            }

            Granularity.USER_OR_APP -> {
                config.remoteService.fetchToken(
                    RemoteService.TokenRequest(
                        scope = TokenScope.USER_OR_APP,
                        path = params.path
                    )
                )
            }

            Granularity.APP -> {
                config.config.accessToken
            }

            Granularity.NONE -> {
                null
            }
        }

        val currentBaseUrl = if (params.skipBaseUrl) null else config.baseUrl
        // With skipBaseUrl true, or a null baseUrl, a path of "/menu" is used as the whole URL
        // "/menu".
        val combinedUrl = (currentBaseUrl ?: "") + (params.path)
        // params.extraHeaders is added after the defaults, so a same-named extra header replaces
        // the default value.
        val headers = filterNotNullValues(
            mapOf(
                HttpHeaders.Authorization to accessToken?.let { "Bearer $it" },
                HttpHeaders.UserAgent to "${config.appName}/${config.appVersion} (${config.deviceModel}; Android ${config.osVersion})",
                "X-Api-Key" to apiKey
            )
        ) + (params.extraHeaders)

        return apiClient.httpClient.request(combinedUrl) {
            method = params.httpMethod
            headers(HeadersCopier(headers))
            // Form parameters are sent url-encoded, everything else as JSON
            if (params.queryParams.isEmpty()) {
                contentType(ContentType.Application.Json)
            } else {
                contentType(ContentType.Application.FormUrlEncoded)
            }
            // These pairs go into the URL, while queryParams only affect the content type and the
            // form body.
            params.parameters.forEach {
                parameter(it.first, it.second)
            }
            // An explicit body wins, and queryParams are not sent even though the content type may
            // still be form-encoded.
            params.body?.let {
                if (it is OutgoingContent) {
                    setBody(it)
                } else {
                    setBody(it)
                }
            } ?: run {
                if (params.queryParams.isNotEmpty()) {
                    setBody(
                        FormDataContent(
                            Parameters.build {
                                params.queryParams.forEach {
                                    // Pairs with a null value are dropped, so the form can be sent
                                    // empty.
                                    if (it.second != null) {
                                        append(it.first, it.second!!)
                                    }
                                }
                            }
                        )
                    )
                }
            }
        }
    }
}
