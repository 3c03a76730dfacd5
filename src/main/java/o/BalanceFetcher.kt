/*
 * Performs one HTTP request described by RequestParams through the ApiClient's Ktor client and
 * decodes the response body as a CardBalanceDTO. It first picks an authorization token by
 * granularity, then merges the Bearer, User-Agent and X-Api-Key headers with the params' own
 * headers. Next it sets the URL, method, content type, URL parameters and body. Failures while
 * getting a token or running the request are mapped through apiClient.handleError and
 * toApiException.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.CardBalanceDTO
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.ParametersBuilder
import io.ktor.http.contentType

class BalanceFetcher(
    private val apiClient: ApiClient,
    private val params: RequestParams
) {

    suspend fun fetchBalance(): ApiResponse<CardBalanceDTO> {
        // Only building and executing the request is guarded; decoding the body propagates its errors unchanged.
        val httpResponse: HttpResponse = try {

            val config = apiClient.activityRecognition
            val apiKey = config.settings.getApiKey()

            var basicAuthToken: String? = null

            // USER and USER_OR_APP ask the remote service for a token scoped to the owner id. APP
            // reuses the stored access token. NONE leaves the token null, so no Authorization
            // header is produced.
            when (params.getGranularity()) {
                Granularity.USER -> {
                    config.remoteService.getToken(RemoteService.TokenRequest(TokenScope.USER, params.getOwnerId())).let { json ->
                        basicAuthToken = json
                    }

                }
                Granularity.USER_OR_APP -> {
                    config.remoteService.getToken(RemoteService.TokenRequest(TokenScope.USER_OR_APP, params.getOwnerId())).let { json ->
                        basicAuthToken = json
                    }
                }
                Granularity.APP -> {
                    config.settings.getAccessToken()?.let { json ->
                        basicAuthToken = json
                    }
                }
                Granularity.NONE -> {
                    // no authorization token
                }
            }

            val baseUrl: String? = config.baseUrl

            fun buildUrl(): String {
                // A relative owner id is appended to the base URL, e.g. base "B" and id "/balance"
                // give "B/balance". A null base leaves only the id.
                return if (params.isAbsolute()) params.getOwnerId() else (baseUrl ?: "") + params.getOwnerId()
            }

            // With Map plus, an entry in params.headers replaces a generated header that has the
            // same key.
            val authHeader = filterNotNullValues(mapOf(
                HttpHeaders.Authorization to basicAuthToken?.let { "Bearer $it" },
                HttpHeaders.UserAgent to "${config.appName}/${config.appVersion} (${config.deviceName}; Android ${config.osVersion})",
                "X-Api-Key" to apiKey
            )) + params.headers


            val httpClient: HttpClient = apiClient.httpClient

            httpClient.request {
                url(buildUrl())
                method = params.method
                // HeadersCopier clears the builder before copying, so headers already present in
                // it are dropped.
                headers(HeadersCopier(combinedHeaders = authHeader))

                val queryParameters = params.getQueryParams()
                // Form encoding is chosen only when the query params are sent as the body.
                when {
                    // Form encoding needs both no explicit body and at least one query pair. Every
                    // other case, including neither, is declared as JSON.
                    params.getBody() == null && queryParameters.isNotEmpty() -> {
                        contentType(ContentType.Application.FormUrlEncoded)
                    }
                    else -> {
                        contentType(ContentType.Application.Json)
                    }
                }

                // These pairs go into the URL query string, unlike getQueryParams, which can
                // become the form body.
                params.getParameters().forEach { parameter(it.first, it.second) }
                params.getBody()?.let { body ->
                    setBody(body)
                } ?: run {

                    when {
                        queryParameters.isNotEmpty() -> {
                            setBody(
                                FormDataContent(ParametersBuilder().apply {
                                    // Pairs with a null value are skipped, e.g.
                                    // ("a","1"),("b",null) encodes only a=1.
                                    queryParameters.forEach { value ->
                                        value.second?.let {
                                            append(
                                                value.first,
                                                it
                                            )
                                        }
                                    }
                                }.build())
                            )
                        }
                    }
                }
            }

        } catch (t: Throwable) {
            // shouldReport is forwarded with the handled error when building the thrown exception.
            throw apiClient.toApiException(
                apiClient.handleError(t),
                params.shouldReport()
            )

        }

        // Response headers are kept alongside the decoded body.
        return ApiResponse(httpResponse.headers, httpResponse.body<CardBalanceDTO>())
    }
}
