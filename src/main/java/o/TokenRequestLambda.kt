/*
 * Sends one HTTP request described by RequestParams through the client's httpClient and decodes
 * the reply as a TokenDTO. execute first picks an access token by granularity, then builds the
 * URL, default headers and body, and sends them in one call. Any throwable from those steps is
 * caught and rethrown through apiClient.mapError and toApiException, passing isSilent along. The
 * response headers come back together with the decoded body in an ApiResponse.
 */
package o

import com.jaldara.emea.auth.models.TokenDTO
import io.ktor.client.call.body
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import io.ktor.http.contentType

internal class TokenRequestLambda(
    private val apiClient: ApiClient,
    private val requestParams: RequestParams
) {
    suspend fun execute(): ApiResponse<TokenDTO> {
        // Token lookup, request building and sending all run inside runCatching, so a failure in
        // any of them ends up in result instead of escaping here.
        val result = runCatching {
            val callback = apiClient.activityRecognition.credentials.apiKey()
            val tokenType = requestParams.granularity()

            // USER and USER_OR_APP ask tokenProvider for a token, passing the request path with
            // the scope. APP uses the stored credential. NONE leaves the Authorization value null,
            // because the Bearer prefix is applied only through ?.let.
            val accessToken =
                when (tokenType) {
                    Granularity.USER -> {
                        val request =
                            RemoteService.TokenRequest(TokenScope.USER, requestParams.path())
                        apiClient.activityRecognition.tokenProvider.requestToken(request)
                    }

                    Granularity.USER_OR_APP -> {
                        val request =
                            RemoteService.TokenRequest(
                                TokenScope.USER_OR_APP,
                                requestParams.path()
                            )
                        apiClient.activityRecognition.tokenProvider.requestToken(request)
                    }

                    Granularity.NONE -> null
                    Granularity.APP -> apiClient.activityRecognition.credentials.accessToken()
                }

            // With skipBaseUrl the path is used as the whole URL. Otherwise, a null baseUrl
            // becomes an empty string, so url is then just the path.
            val baseUrl =
                if (requestParams.skipBaseUrl()) {
                    ""
                } else {
                    apiClient.activityRecognition.baseUrl().orEmpty()
                }
            val url = baseUrl + requestParams.path()
            val scProductApiDtoHeaders =
                filterNotNullValues(
                    mapOf(
                        HttpHeaders.Authorization to accessToken?.let { "Bearer $it" },
                        HttpHeaders.UserAgent to
                                "${apiClient.activityRecognition.appName()}/" +
                                "${apiClient.activityRecognition.appVersion()} " +
                                "(${apiClient.activityRecognition.deviceModel()}; " +
                                "Android ${apiClient.activityRecognition.osVersion()})",
                        "X-Api-Key" to callback
                    )
                )
            // Map plus lets the right side win on duplicate keys, so an Authorization entry in
            // requestParams.headers() replaces the Bearer value built above.
            val combinedHeaders = scProductApiDtoHeaders + requestParams.headers()

            apiClient.httpClient.request {
                url(url)
                method = requestParams.method()
                headers(HeaderCopyLambda(combinedHeaders))
                // The content type depends only on whether form parameters exist, even when an
                // explicit body is sent instead.
                if (requestParams.formParameters().isNotEmpty()) {
                    contentType(ContentType.Application.FormUrlEncoded)
                } else {
                    contentType(ContentType.Application.Json)
                }
                for (pair in requestParams.queryParameters()) {
                    parameter(pair.first, pair.second)
                }
                // An explicit body wins over form parameters
                val requestBody = requestParams.body()
                if (requestBody != null) {
                    setBody(requestBody)
                } else if (requestParams.formParameters().isNotEmpty()) {
                    setBody(
                        FormDataContent(
                            Parameters.build {
                                for (pair in requestParams.formParameters()) {
                                    // Form pairs whose value is null are left out of the encoded
                                    // body.
                                    if (pair.second != null) {
                                        append(pair.first, pair.second!!)
                                    }
                                }
                            }
                        )
                    )
                }
            }
        }

        // Failures up to the response are resolved by the client and rethrown as its own exception
        val httpResponse = result.getOrElse { error ->
            throw apiClient.toApiException(apiClient.mapError(error), requestParams.isSilent())
        }
        // Decoding happens outside runCatching, so a body that fails to parse as TokenDTO is not
        // passed through mapError.
        val response: TokenDTO = httpResponse.body()
        return ApiResponse(httpResponse.headers, response)
    }
}
