/*
 * Sends one HTTP request for card balances and returns the decoded list of CardBalanceDTO together
 * with the response headers. It picks a bearer token by the request's granularity, then builds the
 * URL and headers. It then sets the content type, query parameters and body in one request block.
 * Request failures are converted and thrown, never returned.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.CardBalanceDTO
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

suspend fun ApiClient.fetchCardBalances(requestParams: RequestParams): ApiResponse<List<CardBalanceDTO>> =
        runCatching {
            val key: String = configuration().credentials().apiKey()
            // USER and USER_OR_APP ask the remote service for a token scoped to this path, APP
            // reuses the stored app token, and NONE leaves the token null.
            val token: String? = when (requestParams.granularity()) {
                TokenGranularity.USER -> configuration().remoteService().getToken(RemoteService.TokenRequest(TokenScope.USER, requestParams.path()))
                TokenGranularity.USER_OR_APP -> configuration().remoteService().getToken(RemoteService.TokenRequest(TokenScope.USER_OR_APP, requestParams.path()))
                TokenGranularity.APP -> configuration().credentials().appToken()
                TokenGranularity.NONE -> null
            }
            // An absolute request path is used without the configured base URL.
            var host: String? = configuration().baseUrl()
            if (requestParams.isAbsoluteUrl()) host = null
            val requestUrl = "${host ?: ""}${requestParams.path()}"
            // A null token drops the Authorization entry. Caller headers are added last, so a
            // matching key replaces the default value.
            val combinedHeaders: Map<String, String> = filterNotNullValues(
                    mapOf(
                            HttpHeaders.Authorization to token?.let { "Bearer $it" },
                            HttpHeaders.UserAgent to "${configuration().appName()}/" + "${configuration().appVersion()} " +
                                    "(${configuration().deviceModel()}; " + "Android ${configuration().osVersion()})",
                            "X-Api-Key" to key
                    )
            ) + requestParams.headers()
            httpClient().request {
                url(requestUrl)
                method = requestParams.method()
                headers(CombinedHeadersApplier(combinedHeaders))
                // Form encoding is chosen whenever form fields exist, even if an explicit body is
                // sent.
                if (requestParams.queryParams().isNotEmpty()) {
                    contentType(ContentType.Application.FormUrlEncoded)
                } else {
                    contentType(ContentType.Application.Json)
                }

                // These pairs go into the URL query string, unlike queryParams, which feed the
                // form body.
                requestParams.parameters().forEach {
                    parameter(it.first, it.second)
                }

                // An explicit body takes precedence over form fields; form fields without a value are skipped.
                if (requestParams.body != null) {
                    setBody(requestParams.body)
                } else if (requestParams.queryParams().isNotEmpty()) {
                    setBody(FormDataContent(Parameters.build {
                        requestParams.queryParams().forEach {
                            if (it.second != null) append(it.first, it.second!!)
                        }
                    }))
                }
            }
        }.fold(
                onSuccess = { response -> ApiResponse(response.headers, response.body<List<CardBalanceDTO>>()) },
                onFailure = { throw toApiException(handleFailure(it), requestParams.isRetryable()) }
        )
